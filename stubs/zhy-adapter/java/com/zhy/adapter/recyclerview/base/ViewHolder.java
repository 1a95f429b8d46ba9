/* Stand-in for zhy base-rvadapter (not served): the row holder of the RecyclerView CommonAdapter; callers read itemView. */
package com.zhy.adapter.recyclerview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
