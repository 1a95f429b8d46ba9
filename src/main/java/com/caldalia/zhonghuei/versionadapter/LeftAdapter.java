/*
 * Category list on the left: rows are inflated from version_service_left_item and bound by
 * LeftViewHolder, and setSelectedPosition rewrites the flags on every SortBean before redrawing.
 */
package com.caldalia.zhonghuei.versionadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.versionadapter.bean.SortBean;

import java.util.List;

/**
 * 左侧分类列表
 */
public class LeftAdapter extends SimpleRecyclerAdapter<SortBean> {

    @NonNull
    @Override
    public SimpleViewHolder<SortBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.version_service_left_item, parent, false), this);
    }

    /**
     * Marks the row as selected, and the rows just above and below it as top and bottom.
     */
    public void setSelectedPosition(int position) {
        List<SortBean> list = getListData();
        for (int i = 0; i < list.size(); i++) {
            SortBean bean = list.get(i);
            // All three flags are set on every bean in one pass, so the old selection is cleared
            // without being remembered; position 2 marks row 1 top, row 2 selected and row 3
            // bottom.
            bean.isSelected = i == position;
            bean.top = i == position - 1;
            bean.bottom = i == position + 1;
        }
        // Up to six rows change, three flags cleared and three set, so the whole list is rebound.
        notifyDataSetChanged();
    }
}
