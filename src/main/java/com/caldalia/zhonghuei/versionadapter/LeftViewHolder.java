/*
 * Binds one SortBean to a row of the left-hand category list and styles it as selected or
 * unselected. A selected row shows the indicator view and switches background, text colour and
 * typeface. An unselected row picks a top, bottom or plain background from the bean's flags.
 */
package com.caldalia.zhonghuei.versionadapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.versionadapter.bean.SortBean;
import com.lib.base.app.BaseApplication;

public class LeftViewHolder extends SimpleViewHolder<SortBean> {
    private final TextView tvName;
    private final View view;
    /**
     * Field initializers run after the superclass constructor returns, so getContext() is called
     * on an already constructed holder. Selected text uses color_333 and unselected text uses
     * color_666.
     */
    int yellowColor = ContextCompat.getColor(getContext(),R.color.color_333);
    int blackColor = ContextCompat.getColor(getContext(),R.color.color_666);
    private final Repository repository;

    public LeftViewHolder(View itemView, SimpleRecyclerAdapter<SortBean> simpleRecyclerAdapter) {
        super(itemView, simpleRecyclerAdapter);
        tvName = (TextView) itemView.findViewById(R.id.tv_left);
        view = itemView.findViewById(R.id.view);
        repository = new Repository();
    }

    @Override
    protected void refreshView(final SortBean data, final int position) {
        tvName.setText(data.bigSortName);
        view.setVisibility(data.isSelected ? View.VISIBLE : View.GONE);

        // For unselected rows the block below replaces this background, so only the selected case
        // keeps it.
        tvName.setBackgroundResource(data.isSelected ?
                R.drawable.version_service_left_layout : R.color.white);
        tvName.setTextColor(data.isSelected ? yellowColor : blackColor);
        if(data.isSelected) {
            tvName.setTypeface(BaseApplication.boldFace);
        } else {
            tvName.setTypeface(BaseApplication.defaultFace);
        }

        if (!data.isSelected) {
            // top is checked first, so a bean with both top and bottom set gets the top
            // background.
            if (data.top) {
                tvName.setBackgroundResource(R.drawable.version_service_left_top_layout);
            } else if (data.bottom) {
                tvName.setBackgroundResource(R.drawable.version_service_left_bottom_layout);
            } else {
                tvName.setBackgroundResource(R.color.white);
            }
        }

    }


}
