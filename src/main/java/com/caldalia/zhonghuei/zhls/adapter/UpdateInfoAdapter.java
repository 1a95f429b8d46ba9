/*
 * Shows each string of a list as one full-width TextView row. The list is kept as given, not
 * copied, so getItemCount and onBindViewHolder read it as it is at that time.
 */
package com.caldalia.zhonghuei.zhls.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 说明 更新说明列表: one line of text per entry of the version's desc.
 */
public class UpdateInfoAdapter extends RecyclerView.Adapter<UpdateInfoAdapter.ViewHolder> {
    private final List<String> infos;
    private final Context context;

    public UpdateInfoAdapter(List<String> infos, Context context) {
        this.infos = infos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // RecyclerView.LayoutParams make the row span the width and take its text's height.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.info.setText(infos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return infos == null ? 0 : infos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView info;

        /**
         * The row view is the TextView itself, so no lookup is needed.
         */
        ViewHolder(TextView itemView) {
            super(itemView);
            info = itemView;
        }
    }
}
