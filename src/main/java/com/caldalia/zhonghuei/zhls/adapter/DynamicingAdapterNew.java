/*
 * Lists recommended dynamics in a RecyclerView from a list that setList can replace as a whole.
 * Each row is inflated from item_dynamic_recycleview and shows the title; GlideUtil.loadImage gets
 * banner2, the picture view and the shenghuo_list drawable. A tap opens the article through
 * AppUtil with the item's title and id.
 */
package com.caldalia.zhonghuei.zhls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.letu.bean.DynamicingBeanNew;
import com.lib.base.util.AppUtil;
import com.lib.glide.GlideUtil;

import java.util.List;

/**
 * 说明 推荐动态: one row per dynamic (title and picture); a row opens its article.
 */
public class DynamicingAdapterNew extends RecyclerView.Adapter<DynamicingAdapterNew.ViewHolder> {
    private List<DynamicingBeanNew.DynamicBeanNew> list;
    private final Context context;

    public DynamicingAdapterNew(List<DynamicingBeanNew.DynamicBeanNew> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<DynamicingBeanNew.DynamicBeanNew> list) {
        this.list = list;
        // The whole list may differ, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout params without attaching it;
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the click listener; each bind sets a new listener, so a reused row opens the
        // article of the item it now shows.
        DynamicingBeanNew.DynamicBeanNew item = list.get(position);
        holder.title.setText(item.getDynamic_title());
        GlideUtil.loadImage(context, item.getBanner2(), holder.picture, R.drawable.shenghuo_list);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startArticleWithArticleId(item.getDynamic_title(), item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once, when the row is created.
     */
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
