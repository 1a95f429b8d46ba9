/*
 * Base row holder: the adapter's onBindViewHolder calls bindData, which lets the subclass draw the
 * item and then sets a click listener that forwards that item and its position to the adapter's
 * listener.
 */
package com.caldalia.zhonghuei.versionadapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a SimpleRecyclerAdapter: refreshView shows the item; a tap on the row goes to the
 * adapter's OnItemClickListener.
 */
public abstract class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    private final SimpleRecyclerAdapter<T> adapter;

    public SimpleViewHolder(View itemView, SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    void bindData(final T data, final int position) {
        refreshView(data, position);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the row is tapped, not when it is bound, so a
                // listener set after binding still gets taps; while it is null, taps do nothing.
                SimpleRecyclerAdapter.OnItemClickListener<T> listener = adapter.getOnItemClickListener();
                if (listener != null) {
                    // The position is the one captured at bind time and is refreshed only when the
                    // row is bound again.
                    listener.onItemClick(data, position);
                }
            }
        });
    }

    protected abstract void refreshView(T data, int position);
}
