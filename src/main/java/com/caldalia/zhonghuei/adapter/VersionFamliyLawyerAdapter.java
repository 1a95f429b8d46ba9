/*
 * Supplies one empty View of fixed height per list entry to a RecyclerView. setDataBeanList swaps
 * the backing list and redraws, and getItemCount always follows the current list. Every row
 * reports the constructor's type as its view type, so one holder shape serves the whole list and
 * binding has nothing to do.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.bean.PageSpecialByParamsBean;

import java.util.List;

/**
 * 说明 团队介绍 of a home tab (type 0 家庭律师, 1 云端创业, 2 法律管理): one card per entry; the
 * entries hold no fields, so each card is a blank placeholder of the list's width.
 */
public class VersionFamliyLawyerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Not final, because setDataBeanList replaces it; it may be null, which getItemCount treats as
     * an empty list.
     */
    private List<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> dataBeanList;
    private final int type;

    public VersionFamliyLawyerAdapter(Context context, List<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> dataBeanList, int type) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.type = type;
    }

    public void setDataBeanList(List<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The height is 80 density-independent pixels converted to pixels: a density of 2.0 gives
        // 160 px and 1.5 gives 120 px, and the int cast drops any fraction.
        View card = new View(context);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (80 * context.getResources().getDisplayMetrics().density)));
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }
}
