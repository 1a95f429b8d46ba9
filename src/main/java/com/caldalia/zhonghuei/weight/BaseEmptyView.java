/*
 * Shows an empty-state placeholder: it inflates the empty_view layout into itself and offers
 * setters for the message, centred message, button and image. The text setters skip null or empty
 * strings and the listener setters skip null, so the layout's own defaults stay in place.
 */
package com.caldalia.zhonghuei.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

public class BaseEmptyView extends RelativeLayout {
    private TextView tv_emtyMsg;
    private TextView tv_emptyBtn;
    private TextView tv_centerEmptyMsg;
    private ImageView img_empty;
    private boolean IS_CENTERMSG;

    public BaseEmptyView(Context context) {
        super(context);
        initEmptyView(context);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmptyView(context);
    }

    public BaseEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEmptyView(context);
    }

    /**
     *  加载空白布局
     * @param context
     */
    private void initEmptyView(Context context) {
        // Passing this as root attaches the inflated children to this layout and returns this
        // view, so the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, this);
        if (view != null) {
            tv_emtyMsg = (TextView) view.findViewById(R.id.tv_emptyMsg);
            tv_emptyBtn = (TextView) view.findViewById(R.id.tv_emptyBtn);
            tv_centerEmptyMsg = (TextView) view.findViewById(R.id.tv_centerEmptyMsg);
            img_empty = (ImageView) view.findViewById(R.id.img_empty);
        }
    }

    /**
     *  设置按钮点击事件
     * @param onClickListener
     */
    public void setEmptyBtnClickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so this can't clear a listener set earlier.
        if (onClickListener != null) {
            tv_emptyBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置消息内容
     * @param emptyMsg
     */
    public void setEmptyMsg(String emptyMsg) {
        // Null or empty text leaves whatever the message view already shows.
        if (!TextUtils.isEmpty(emptyMsg)) {
            tv_emtyMsg.setText(emptyMsg);
        }
    }
    public void setCenterEmptyMsg(String emptyMsg) {
        if (!TextUtils.isEmpty(emptyMsg)) {
            tv_centerEmptyMsg.setText(emptyMsg);
        }
    }
    /**
     *  设置按钮消息内容
     * @param emptyBtnMsg
     */
    public void setEmptyBtnMsg(String emptyBtnMsg) {
        if (!TextUtils.isEmpty(emptyBtnMsg)) {
            tv_emptyBtn.setText(emptyBtnMsg);
        }
    }


    /**
     * Applies the same skip rules as the single setters, each argument on its own, so for example
     * a null listener still lets both texts change.
     */
    public void setEmptyViewMsg(String emptyMsg,String emptyBtnMsg,OnClickListener listener){
        if (!TextUtils.isEmpty(emptyBtnMsg)) {
            tv_emptyBtn.setText(emptyBtnMsg);
        }

        if (!TextUtils.isEmpty(emptyMsg)) {
            tv_emtyMsg.setText(emptyMsg);
        }

        if (listener!=null){
            tv_emptyBtn.setOnClickListener(listener);
        }
    }

    /**
     * 按钮是否显示
     * @param ISVisible
     */
    public void setEmptyBtnVisible(boolean ISVisible) {
        // Hiding the button also shows the centred message, but showing the button doesn't hide it
        // again, so after false then true both are visible.
        if (ISVisible) {
            tv_emptyBtn.setVisibility(View.VISIBLE);
        } else {
            tv_emptyBtn.setVisibility(View.GONE);
            tv_centerEmptyMsg.setVisibility(View.VISIBLE);
        }
    }

    public void setEmptyImgVisible(boolean ISVisible) {
        if (ISVisible) {
            img_empty.setVisibility(VISIBLE);
        } else {
            img_empty.setVisibility(GONE);
        }
    }

    /**
     * Unlike the title bar setters there is no zero check; the id goes straight to the image view.
     */
    public void setEmptyImgRes(int resId) {
        img_empty.setImageResource(resId);
    }

}
