package com.lib.base.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 * <p>
 * While counting down, sendView cannot be tapped and textView shows the seconds left in grey; at
 * the end sendView can be tapped again and textView offers to resend in the select colour.
 */
public class SmsCountTimer extends CountDownTimer {

    private static final int COUNTING_COLOR = Color.parseColor("#999999");

    private final TextView sendView;
    private final TextView textView;
    private int selectColor;

    public SmsCountTimer(Context context, TextView sendView, TextView textView,
                         long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sendView = sendView;
        this.textView = textView;
        this.selectColor = textView.getCurrentTextColor();
    }

    /**
     * Colour of the text when a code can be sent, e.g. "#D73E3E".
     */
    public void setSelectColor(String color) {
        this.selectColor = Color.parseColor(color);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        sendView.setEnabled(false);
        textView.setTextColor(COUNTING_COLOR);
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        sendView.setEnabled(true);
        textView.setTextColor(selectColor);
        textView.setText("重新获取");
    }
}
