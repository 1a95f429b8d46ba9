/*
 * Binds each article's title and picture, passing shenghuo_list to GlideUtil as the default image.
 * Each row gets a click that first logs an analytics event and then opens the article by its title
 * and id. setList swaps the list and redraws all rows, and a null list shows none.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.LegalArticleBean;
import com.lib.base.util.AppUtil;
import com.lib.glide.GlideUtil;
import com.lib.umeng.UmengManager;

import java.util.List;

/**
 * 说明 最新动态 of a home tab: one row per article (title and picture); a row opens the article and
 * is counted under the tab's page name.
 */
public class VersionDynamicingAdapterNew extends RecyclerView.Adapter<VersionDynamicingAdapterNew.ViewHolder> {
    private List<LegalArticleBean.DataBean.ListBean> list;
    private final Context context;
    /**
     * Fixed at construction and sent with every click event as the entrance value.
     */
    private final String pageName;

    public VersionDynamicingAdapterNew(List<LegalArticleBean.DataBean.ListBean> list, Context context, String pageName) {
        this.list = list;
        this.context = context;
        this.pageName = pageName;
    }

    public void setList(List<LegalArticleBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LegalArticleBean.DataBean.ListBean item = list.get(position);
        holder.title.setText(item.getTitle());
        GlideUtil.loadImage(context, item.getPictureUrl(), holder.picture, R.drawable.shenghuo_list);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array alternates keys and values: entrance maps to pageName and title maps
                // to the article title.
                UmengManager.onEventObject(context, "zhls_dynamicClick", new String[]{"entrance", pageName, "title", item.getTitle()});
                // The numeric id is turned into text with String.valueOf, for example 42 becomes
                // "42".
                AppUtil.startArticleWithArticleId(item.getTitle(), String.valueOf(item.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or setList, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView picture;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_dynamic_title);
            picture = itemView.findViewById(R.id.iv_dynamic_pic);
        }
    }
}
