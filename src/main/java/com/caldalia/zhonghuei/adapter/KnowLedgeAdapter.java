/*
 * Shows a short preview of knowledge articles in a RecyclerView. Each row, inflated from
 * item_knowledge_recycleview, gets the article's title, time, tag and image. Tapping a row opens
 * WebviewActivity with the article's link, image, title and introduction as extras. The caller's
 * list is kept by reference, and no more than its first three entries are shown.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.LawyerOfficeBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class KnowLedgeAdapter extends RecyclerView.Adapter<KnowLedgeAdapter.ViewHolder> {
    private Context context;
    private List<LawyerOfficeBean.DataBean.KnowBean> list;

    /**
     * Stores the caller's list as given, so later changes to it appear only after the adapter is
     * notified.
     */
    public KnowLedgeAdapter(List<LawyerOfficeBean.DataBean.KnowBean> know, Context context) {
        this.list = know;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.knowtitle.setText(list.get(position).getKnow_title());
        holder.time.setText(list.get(position).getKnow_time());
        holder.knowlabel.setText(list.get(position).getKnow_tag());
        // Glide loads the image URL asynchronously into the rounded view, tied to the lifecycle of
        // the given context.
        Glide.with(context).load(list.get(position).getKnow_img()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到网页详情页面
                Intent intent = new Intent(context, WebviewActivity.class);
                // The four extras are read from the entry at the position bound here, under the
                // web_url, web_image, web_title and web_content keys passed to WebviewActivity.
                intent.putExtra("web_url",list.get(position).getInfo_url());
                intent.putExtra("web_image",list.get(position).getKnow_img());
                intent.putExtra("web_title",list.get(position).getKnow_title());
                intent.putExtra("web_content",list.get(position).getIntroduction());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: a list of 5 entries shows rows 0 to 2, a list of 2 shows
        // both, and an empty list shows none.
        return list.size() > 3 ? 3 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView knowtitle;
        private final RoundedImageView imageView;
        private final TextView time;
        private final TextView knowlabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            knowtitle = itemView.findViewById(R.id.tv_knowledge_title);
            imageView = itemView.findViewById(R.id.iv_knowledge_pic);
            time = itemView.findViewById(R.id.tv_knowledge_time);
            knowlabel = itemView.findViewById(R.id.tv_knowledge_name);
        }
    }
}
