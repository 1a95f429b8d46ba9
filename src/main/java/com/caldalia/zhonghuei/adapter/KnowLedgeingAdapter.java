/*
 * Lists every knowledge article in a RecyclerView for KnowLedgeActivity, using the same row layout
 * and view ids as the preview list. Each bound row shows the article title, time, tag and image. A
 * tap opens WebviewActivity with the article URL, introduction, title and image as extras. Unlike
 * the preview list, the number of rows is not capped.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.KnowLedgeActivity;
import com.caldalia.zhonghuei.bean.KnowLedgeBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class KnowLedgeingAdapter extends RecyclerView.Adapter<KnowLedgeingAdapter.ViewHolder> {
    private ArrayList<KnowLedgeBean.DataBean.KnowBean> knowLedgeBeans;
    /**
     * The hosting activity is the context for inflating rows, loading images and starting
     * WebviewActivity.
     */
    KnowLedgeActivity context;

    /**
     * Keeps the given list by reference, so entries added later appear once the adapter is
     * notified of the change.
     */
    public KnowLedgeingAdapter(ArrayList<KnowLedgeBean.DataBean.KnowBean> knowLedgeBeans, KnowLedgeActivity context) {
        this.knowLedgeBeans = knowLedgeBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_knowledge_recycleview, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.knowtitle.setText(knowLedgeBeans.get(position).getKnow_title());
        holder.time.setText(knowLedgeBeans.get(position).getKnow_time());
        holder.knowlabel.setText(knowLedgeBeans.get(position).getKnow_tag());
        Glide.with(context).load(knowLedgeBeans.get(position).getKnow_img()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到网页详情页面
                Intent intent = new Intent(context, WebviewActivity.class);
                // Position is final and captured at bind time, so the extras come from the entry
                // that held this row when it was last bound.
                intent.putExtra("web_url", knowLedgeBeans.get(position).getInfo_url());
                intent.putExtra("web_content", knowLedgeBeans.get(position).getIntroduction());
                intent.putExtra("web_title",knowLedgeBeans.get(position).getKnow_title());
                intent.putExtra("web_image",knowLedgeBeans.get(position).getKnow_img());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry is shown: a list of 12 articles yields 12 rows, and an empty list yields
        // none.
        return knowLedgeBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView knowtitle;
        private final RoundedImageView imageView;
        private final TextView time;
        private final TextView knowlabel;

        /**
         * Looks up the four views once, so each rebind only sets text and images.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            knowtitle = itemView.findViewById(R.id.tv_knowledge_title);
            imageView = itemView.findViewById(R.id.iv_knowledge_pic);
            time = itemView.findViewById(R.id.tv_knowledge_time);
            knowlabel = itemView.findViewById(R.id.tv_knowledge_name);
        }
    }
}
