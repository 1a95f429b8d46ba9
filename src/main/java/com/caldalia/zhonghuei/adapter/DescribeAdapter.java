/*
 * Lists AboutZhBean entries taken from LawyerOfficeBean, one row of view_describe_list per entry,
 * showing a title and a rounded image. Tapping a row opens WebviewActivity with the entry's info
 * URL, title, image and introduction, under the web_* keys that DynamicAdapter and JoinAdapter
 * also use. Every entry in the list is shown.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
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

public class DescribeAdapter extends RecyclerView.Adapter<DescribeAdapter.ViewHolder> {
    /**
     * The list is kept as passed in, so the caller's later edits show after a notify.
     */
    private List<LawyerOfficeBean.DataBean.AboutZhBean> list;
    private Context context;

    public DescribeAdapter(List<LawyerOfficeBean.DataBean.AboutZhBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_describe_list, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.textView.setText(list.get(position).getAdd_title());
        // No error placeholder is set here, unlike the work adapters.
        Glide.with(context).load(list.get(position).getAdd_img()).into(holder.imageView1);

        // The click handler reads the entry at the position captured during this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The four web_* extras carry the URL to load plus the title, image and
                // introduction.
                intent.putExtra("web_url",list.get(position).getInfo_url());
                intent.putExtra("web_title",list.get(position).getAdd_title());
                intent.putExtra("web_image",list.get(position).getAdd_img());
                intent.putExtra("web_content",list.get(position).getIntroduction());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no cap, unlike DynamicAdapter and JoinAdapter, which stop at three.
        return list.size();
    }

    /**
     * A static holder; the view lookups run once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final RoundedImageView imageView1;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_desc_ls);
            imageView1 = (RoundedImageView) itemView.findViewById(R.id.iv_desc_view);

        }
    }
}
