package com.caldalia.zhonghuei.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 说明 验证码倒计时: start() disables the "get code" view and shows the seconds left in the
 * counting colour; when the time is up the view shows its text again in the usable colour and can
 * be clicked (its own click listener stays as it was). The listener given to setOnClickListener is
 * told of the click that started the countdown.
 */
public class CountDownUtil {

    private static final long INTERVAL_MILLIS = 1000L;

    private final TextView textView;

    private long countDownMillis = 60000L;

    private int usableColorId = android.R.color.holo_blue_light;

    private int unusableColorId = android.R.color.darker_gray;

    private View.OnClickListener onClickListener;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
    }

    /**
     * 倒计时时长 (ms)
     */
    public CountDownUtil setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    /**
     * 可点击时与倒计时中的文字颜色 (color resource ids)
     */
    public CountDownUtil setCountDownColor(int usableColorId, int unusableColorId) {
        this.usableColorId = usableColorId;
        this.unusableColorId = unusableColorId;
        return this;
    }

    /**
     * 点击回调
     */
    public CountDownUtil setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * 开始倒计时
     */
    public void start() {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), unusableColorId));
        new CountDownTimer(countDownMillis, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + INTERVAL_MILLIS - 1) / INTERVAL_MILLIS + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), usableColorId));
                textView.setEnabled(true);
            }
        }.start();
        if (onClickListener != null) {
            onClickListener.onClick(textView);
        }
    }
}
