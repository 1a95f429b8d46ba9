/* Stand-in for TUIKit TIMCommon (not served): a message row holder. The constructor adds a bubble
   (mContentLayout) holding a frame (msgContentFrame) to the item view and inflates the subclass's variable
   layout into the frame, so its views can be found from the item view. */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected LinearLayout mContentLayout;
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        mContentLayout = new LinearLayout(itemView.getContext());
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        msgContentFrame = new FrameLayout(itemView.getContext());
        mContentLayout.addView(msgContentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) itemView).addView(mContentLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setMessageBubbleZeroPadding() {
        mContentLayout.setPadding(0, 0, 0, 0);
    }

    public void setMessageBubbleBackground(int resId) {
        mContentLayout.setBackgroundResource(resId);
    }
}
