/*
 * Shows a full-width dialog anchored at the bottom of the screen that holds a wheel of strings and
 * reports the chosen string. initWheelViewDialog builds the content through getWheelView, which
 * stores the view and wheel in fields. It also adds a scroll listener that writes the item under
 * the wheel into selectesItems when scrolling finishes. The selection starts at items[0], so items
 * must not be empty. Confirm passes the recorded string to the callback and dismisses, while
 * cancel only dismisses. Each call creates a new Dialog and replaces the fields.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.weight.wheelview.OnWheelScrollListener;
import com.caldalia.zhonghuei.weight.wheelview.WheelView;
import com.caldalia.zhonghuei.weight.wheelview.adpter.ArrayWheelAdapter;

/**
 * WheelView组件提示框
 */
public class WheelViewDialog {

    private Dialog wheelViewDialog;
    private WheelView wheelView;
    private View contentView;
    private Context mContext;
    private String selectesItems;

    /**
     * 对外 wheelView提示框
     *
     * @param context
     * @param items
     */
    public void initWheelViewDialog(Context context, final String[] items, final ISelectedCallBack iSelectedCallBack) {
        // The local contentView shadows the field, but both refer to the view inflated in
        // getWheelView.
        View contentView = getWheelView(context, items);
        wheelViewDialog = new Dialog(context, R.style.StyleCustomDialog1);
        wheelViewDialog.setContentView(contentView);
        Window window = wheelViewDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialogAnimation);
        // Matches setCurrentItem(0), so confirming without scrolling returns the first item; an
        // empty array throws ArrayIndexOutOfBoundsException here.
        selectesItems = items[0];
        wheelViewDialog.show();

        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelViewDialog.dismiss();
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; with null, confirm just dismisses the dialog.
                if (iSelectedCallBack != null) {
                    iSelectedCallBack.selectedItem(selectesItems);
                }
                wheelViewDialog.dismiss();
            }
        });
    }


    /**
     * 设置滚轮控件
     */
    private View getWheelView(Context mContext, final String[] items) {
        contentView = View.inflate(mContext, R.layout.dailog_wheelview, null);
        wheelView = (WheelView) contentView.findViewById(R.id.wheelView);
        ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<>(mContext, items);
        arrayWheelAdapter.setTextColor(Color.BLACK);
        arrayWheelAdapter.setTextSize(21);
        wheelView.setViewAdapter(arrayWheelAdapter);
        wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The selection is only updated when scrolling ends. For example, stopping on the
                // third row stores items[2]. A confirm tap during a scroll still returns the
                // earlier value.
                selectesItems = items[wheel.getCurrentItem()];
            }
        });
        // Seven rows are visible at once, and the wheel starts on the first item.
        wheelView.setVisibleItems(7);
        wheelView.setCurrentItem(0);
        return contentView;
    }
    public interface ISelectedCallBack {
        void selectedItem(String item);
    }
}
