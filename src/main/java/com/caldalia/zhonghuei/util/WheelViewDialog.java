/*
 * Shows a bottom-anchored dialog holding a scrolling wheel of strings and reports the chosen
 * string through ISelectedCallBack when the commit view is tapped. initWheelViewDialog builds the
 * content through getWheelView, then styles and shows the dialog and wires the cancel and commit
 * clicks. The selected string lives in a field shared by the wheel's scroll listener and the
 * commit handler. It starts as the first item and is replaced each time scrolling finishes.
 */
package com.caldalia.zhonghuei.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.ArrayWheelAdapter;
import com.caldalia.zhonghuei.view.OnWheelScrollListener;

/**
 * 滚轮控件弹出框
 *
 */
public class WheelViewDialog {
    private Context mContext;
    private Dialog wheelViewDialog;
    private View contentView;
    private WheelView wheelView;
    private String selectesItems;

    /**
     * items needs at least one entry because items[0] is read unconditionally. A null callback
     * makes commit only dismiss the dialog.
     */
    public void initWheelViewDialog(Context context, final String[] items, final ISelectedCallBack iSelectedCallBack) {
        // getWheelView also stores the inflated view and the wheel in fields; this local shadows
        // the contentView field but holds the same view.
        View contentView = getWheelView(context, items);

        wheelViewDialog = new Dialog(context, R.style.StyleCustomDialog1);

        wheelViewDialog.setContentView(contentView);
        Window window = wheelViewDialog.getWindow();
        // The window attributes are changed after setContentView so the dialog spans the full
        // width, sizes to its content and sits at the bottom of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialogAnimation);  // 添加动画

        // Seeding with the first item matches setCurrentItem(0), so committing without scrolling
        // returns items[0].
        selectesItems = items[0];
        wheelViewDialog.show();
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelViewDialog.dismiss();

            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iSelectedCallBack) {
                    // Passes the string recorded when the last scroll finished.
                    iSelectedCallBack.selectedItem(selectesItems);
                }
                wheelViewDialog.dismiss();
            }
        });

    }

    private View getWheelView(Context context, final String[] items) {
        contentView = View.inflate(context, R.layout.dailog_wheelview, null);

        wheelView = contentView.findViewById(R.id.wheelView);

        ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<String>(context, items);
        arrayWheelAdapter.setTextColor(Color.BLACK);
        arrayWheelAdapter.setTextSize(21);
        wheelView.setViewAdapter(arrayWheelAdapter);

        wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Only finished scrolls update the selection; for example, stopping at index 3
                // makes commit report items[3].
                selectesItems = items[wheel.getCurrentItem()];
            }
        });
        wheelView.setVisibleItems(7);
        wheelView.setCurrentItem(0);


        return contentView;
    }




    /**
     * Implemented by the caller to receive the committed string.
     */
    public interface ISelectedCallBack{
        void selectedItem(String text);
    }
}
