package com.bm.ltlq.revision.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bm.ltlq.revision.R;
import com.lib.base.view.popup.BasePopupWindow;

/**
 * Drop-down of the reward kinds a life/cause category list can be narrowed to ("全部", "工作报酬",
 * "公益时间", "积分"). The listener is called exactly once, when the popup closes: with the name
 * picked, or with "" when it was closed without a pick (a tap outside or back).
 */
public class MoreLifeCategoryPopup extends BasePopupWindow {

    /**
     * The names offered, in their order in the list.
     */
    private static final String[] CATEGORIES = {"全部", "工作报酬", "公益时间", "积分"};

    public interface OnSelectListener {
        void onSelect(String tagStr);
    }

    private String selected = "";

    public MoreLifeCategoryPopup(Context context, final OnSelectListener listener) {
        super(context);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onSelect(selected);
            }
        });
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_more_life_category;
    }

    @Override
    public void initViewAndData() {
        LinearLayout categoryLL = contentView.findViewById(R.id.categoryLL);
        for (final String name : CATEGORIES) {
            TextView itemTV = new TextView(context);
            itemTV.setText(name);
            itemTV.setTextColor(Color.parseColor("#333333"));
            itemTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemTV.setGravity(Gravity.CENTER_VERTICAL);
            itemTV.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            itemTV.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
            itemTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = name;
                    dismiss();
                }
            });
            categoryLL.addView(itemTV);
        }
    }
}
