package com.caldalia.zhonghuei.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明 RecyclerView适配器基类: a subclass binds its rows in onBindViewHolder(holder, position,
 * payloads); the two-argument form, which RecyclerView reaches through it, binds nothing.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }
}
