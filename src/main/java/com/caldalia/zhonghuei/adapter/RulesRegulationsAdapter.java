/*
 * Lists RulesRegulationsBean.DataBean items with a title, a time and an image, and opens
 * WebviewActivity on the item's info URL when a row is tapped. Binding is done in the payload form
 * of onBindViewHolder. It first calls the BaseRecyclerViewAdapter version, then fills every view
 * whether or not payloads are present.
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
import com.caldalia.zhonghuei.activity.RulesRegulationsActivity;
import com.caldalia.zhonghuei.base.BaseRecyclerViewAdapter;
import com.caldalia.zhonghuei.bean.RulesRegulationsBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RulesRegulationsAdapter extends BaseRecyclerViewAdapter<RulesRegulationsAdapter.ViewHolder> {
    /**
     * Held by reference as passed in. Its size is the row count, and binding indexes it directly
     * by position.
     */
    public List<RulesRegulationsBean.DataBean> list;
    Context context;

    public RulesRegulationsAdapter(List<RulesRegulationsBean.DataBean> list, RulesRegulationsActivity activity) {
        this.list = list;
        this.context = activity;
    }

    @Override
    public RulesRegulationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rules_recycle, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final RulesRegulationsAdapter.ViewHolder holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.title.setText(list.get(position).getBylaw_title());
        holder.time.setText(list.get(position).getBylaw_time());
        // No error placeholder is given here, so a failed load shows no fallback image.
        Glide.with(context).load(list.get(position).getBylaw_img()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入详情页
                Intent intent = new Intent(context, WebviewActivity.class);
                // The extras web_url, web_title and web_image carry the item's info URL, title and
                // image to WebviewActivity.
                intent.putExtra("web_url",list.get(position).getInfo_url());
                intent.putExtra("web_title",list.get(position).getBylaw_title());
                intent.putExtra("web_image",list.get(position).getBylaw_img());
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private RoundedImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_rules_view_title);
            time = (TextView) itemView.findViewById(R.id.tv_rules_view_time);
            imageView = (RoundedImageView) itemView.findViewById(R.id.iv_rules_view_img);
        }
    }
}
