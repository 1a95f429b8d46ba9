package com.caldalia.zhonghuei.versionadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.versionadapter.bean.SortItem;

/**
 * 右侧服务列表: the items of the selected category, each showing its name; the grid gives a
 * viewType 1 item half a row and any other a whole row.
 */
public class RightAdapter extends SimpleRecyclerAdapter<SortItem> {

    @Override
    public int getItemViewType(int position) {
        return getItem(position).viewType;
    }

    @NonNull
    @Override
    public SimpleViewHolder<SortItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RightViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.version_service_right_item, parent, false), this);
    }

    private static class RightViewHolder extends SimpleViewHolder<SortItem> {
        private final TextView tvName;

        RightViewHolder(View itemView, SimpleRecyclerAdapter<SortItem> adapter) {
            super(itemView, adapter);
            tvName = itemView.findViewById(R.id.tv_right);
        }

        @Override
        protected void refreshView(SortItem data, int position) {
            tvName.setText(data.name);
        }
    }
}
