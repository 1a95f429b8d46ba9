package com.caldalia.zhonghuei.versionadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one list: each row is a SimpleViewHolder that shows its item, and a
 * tap on a row is passed to the OnItemClickListener with the item and its position.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {

    private List<T> listData = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public void setListData(List<T> listData) {
        this.listData = listData == null ? new ArrayList<T>() : listData;
    }

    public List<T> getListData() {
        return listData;
    }

    public T getItem(int position) {
        return listData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        holder.bindData(listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }
}
