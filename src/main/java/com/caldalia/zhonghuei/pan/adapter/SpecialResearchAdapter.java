/*
 * Lists the content entries of a SpecialResearchBean as rows from item_specialresearch_bgs, each
 * showing title, body, relative time and the visitor, comment and goods values. Entries are read
 * by index from getData().getContent(), the list whose size getItemCount returns. Tapping a row
 * opens WebViewBtnActivity, which is given a fixed title and that entry's info URL to load.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.WebViewBtnActivity;
import com.caldalia.zhonghuei.pan.bean.SpecialResearchBean;
import com.caldalia.zhonghuei.util.MySpannableTextView;

public class SpecialResearchAdapter extends RecyclerView.Adapter<SpecialResearchAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter stores the bean it was given and reads from it on every count, bind and click.
     */
    private SpecialResearchBean specialResearchBean;

    public SpecialResearchAdapter(SpecialResearchBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.specialResearchBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_specialresearch_bgs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each field goes straight from the entry at this index to its view, with no formatting or
        // default for a missing value.
        holder.title.setText(specialResearchBean.getData().getContent().get(position).getTitle());
        holder.content.setText(specialResearchBean.getData().getContent().get(position).getContent());
        holder.timeAgo.setText(specialResearchBean.getData().getContent().get(position).getTime_ago());
        holder.visitors.setText(specialResearchBean.getData().getContent().get(position).getVisitors());
        holder.comments.setText(specialResearchBean.getData().getContent().get(position).getComments());
        holder.goods.setText(specialResearchBean.getData().getContent().get(position).getGoods());

        // The listener keeps the position from bind time and reads the URL only when tapped, so it
        // uses the bean's entry at that index as it is at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WebViewBtnActivity.class);
                // web_title is a fixed Chinese heading meaning "special research details", the
                // same for every row.
                intent.putExtra("web_title","专项研究详情");
                // web_url is the entry's getInfo_url(), the page the web view opens.
                intent.putExtra("web_url",specialResearchBean.getData().getContent().get(position).getInfo_url());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specialResearchBean.getData().getContent().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView title;
        private final MySpannableTextView content;
        private final TextView timeAgo;
        private final TextView goods;
        private final TextView comments;
        private final TextView visitors;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.specialResearch_tv_title);
            // The cast to MySpannableTextView requires the view with id specialResearch_tv_content
            // in item_specialresearch_bgs to be of that type.
            this.content = (MySpannableTextView)itemView.findViewById(R.id.specialResearch_tv_content);
            this.timeAgo = (TextView) itemView.findViewById(R.id.specialResearch_tv_timeago);
            this.goods = (TextView) itemView.findViewById(R.id.specialResearch_tv_goods);
            this.comments = (TextView) itemView.findViewById(R.id.specialResearch_tv_comments);
            this.visitors = (TextView) itemView.findViewById(R.id.specialResearch_tv_visitors);
        }
    }
}
