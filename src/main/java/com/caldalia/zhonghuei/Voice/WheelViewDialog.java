/*
 * Shows a dialog anchored to the bottom of the screen, with a scrolling wheel of strings, and
 * hands the chosen string to a callback when the confirm button is pressed. initWheelViewDialog
 * builds the wheel through getWheelView, sizes and shows the dialog, then wires the cancel and
 * confirm buttons. The selected string is shared state: it starts as the first item and is
 * overwritten each time scrolling stops.
 */
package com.caldalia.zhonghuei.Voice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

public class WheelViewDialog {
    private Context mContext;
    private WheelView wheelView;
    private View contentView;
    /**
     * Written when the dialog opens and after each scroll stop; read by the confirm click.
     */
    private String selectesItems;
    private Dialog wheelViewDialog;

    /**
     * items must hold at least one entry, because items[0] is read as the default and an empty
     * array throws. Each call builds a new dialog and replaces the fields. Cancel dismisses
     * without calling back, and a null callback makes confirm only dismiss.
     */
    public void initWheelViewDialog(Context context, final String[] items, final ISelectedCallBack iSelectedCallBack){
        //引入外部样式布局
        contentView = getWheelView(context,items);
        wheelViewDialog=new Dialog(context,R.style.StyleCustomDialog1);
        wheelViewDialog.setContentView(contentView);
        //设置大小,这设置dialog的宽高
        Window window = wheelViewDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 底部弹出
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        //设置动画dialog的显示和消失
        window.setWindowAnimations(R.style.dialogAnimation);

        //初始化 默认选中值
        selectesItems = items[0];

        wheelViewDialog.show();
        //按钮及事件
        TextView tv_cancle = (TextView) contentView.findViewById(R.id.tv_cancle);//取消
        TextView tv_commit = (TextView) contentView.findViewById(R.id.tv_commit);//确定

        //点击取消事件
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelViewDialog.dismiss();
            }
        });
        //点击确定事件
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iSelectedCallBack != null){
                    iSelectedCallBack.selectedItem(selectesItems);
                }
                wheelViewDialog.dismiss();
            }
        });
    }

    /*
     * 自定义WheelView 初始化内容和样式
     *
     * */
    private View getWheelView(Context context, final String[] items) {
        contentView = View.inflate(context, R.layout.dailog_wheelview, null);
        //初始化wheelView组件
        wheelView = (WheelView) contentView.findViewById(R.id.wheelView);

        //设置wheelView的内容适配器
        ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<>(context, items);
        // 设置文字颜色
        arrayWheelAdapter.setTextColor(Color.BLACK);
        // 设置文字大小
        arrayWheelAdapter.setTextSize(21);
        wheelView.setViewAdapter(arrayWheelAdapter);

        //条目滚动监听
        wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            // The wheel index is read only when a scroll ends, so confirm reports the last stop.
            // For example, stopping at index 3 saves items[3].
            @Override
            public void onScrollingFinished(WheelView wheel) {
                //滚动完毕后 将选中对象保存起来
                selectesItems = items[wheel.getCurrentItem()];
            }
        });

        // Seven rows show at once, and starting at index 0 matches the default of items[0].
        wheelView.setVisibleItems(7);
        wheelView.setCurrentItem(0);
        return contentView;
    }

    /*
     * 自定义回调函数 通知结果
     * */
    public interface ISelectedCallBack{
        public void selectedItem(String items);
    }


}
