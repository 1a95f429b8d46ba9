/*
 * Stand-in for SmartRefreshLayout 1.x (not served): the classic refresh header, an arrow or a
 * progress ring beside a state line ("下拉可以刷新" ...) and a "last updated" line. Built in code;
 * its children keep the numeric ids callers look up: 1 title, 2 arrow, 3 progress image, 4 time.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The library's ClassicsHeader animates its arrow and progress icon and is told whether a refresh
 * succeeded; this stub switches icons and text at once.
 */
public class ClassicsHeader extends LinearLayout {
    private static final int ID_TEXT_TITLE = 1;
    private static final int ID_IMAGE_ARROW = 2;
    private static final int ID_IMAGE_PROGRESS = 3;
    private static final int ID_TEXT_UPDATE = 4;

    private static final int TEXT_COLOR = 0xFF666666;

    private final TextView titleText;
    private final TextView updateText;
    private final ImageView arrowView;
    private final ImageView progressView;

    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastUpdateTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        int padding = (int) (10 * density);
        setPadding(0, padding, 0, padding);

        int iconSize = (int) (20 * density);
        FrameLayout icons = new FrameLayout(context);
        arrowView = new ImageView(context);
        arrowView.setId(ID_IMAGE_ARROW);
        arrowView.setImageDrawable(new ArrowDrawable(TEXT_COLOR, density));
        icons.addView(arrowView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        progressView = new ImageView(context);
        progressView.setId(ID_IMAGE_PROGRESS);
        progressView.setImageDrawable(new RingDrawable(TEXT_COLOR, density));
        progressView.setVisibility(View.GONE);
        icons.addView(progressView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.rightMargin = (int) (16 * density);
        addView(icons, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setId(ID_TEXT_TITLE);
        titleText.setTextSize(16);
        titleText.setTextColor(TEXT_COLOR);
        texts.addView(titleText);
        updateText = new TextView(context);
        updateText.setId(ID_TEXT_UPDATE);
        updateText.setTextSize(12);
        updateText.setTextColor(0xFF7C7C7C);
        updateText.setVisibility(View.GONE);
        texts.addView(updateText);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        onPull(false);
    }

    public void setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        showUpdateTime();
    }

    public void setTimeFormat(DateFormat format) {
        timeFormat = format;
        showUpdateTime();
    }

    private void showUpdateTime() {
        if (lastUpdateTime == null || timeFormat == null) {
            updateText.setVisibility(View.GONE);
        } else {
            updateText.setText(timeFormat.format(lastUpdateTime));
            updateText.setVisibility(View.VISIBLE);
        }
    }

    /** Called by SmartRefreshLayout while the header is being pulled. */
    public void onPull(boolean releaseToRefresh) {
        titleText.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
        progressView.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);
        // The arrow jumps to its new angle with no rotation animation.
        arrowView.setRotation(releaseToRefresh ? 180 : 0);
    }

    /** Called by SmartRefreshLayout when the refresh listener has been asked to refresh. */
    public void onRefreshing() {
        titleText.setText("正在刷新...");
        arrowView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    /** Called by SmartRefreshLayout on finishRefresh(): the time of this refresh becomes the last update. */
    public void onFinish() {
        // With no success flag, the header always shows the completed text and never a failure
        // one.
        titleText.setText("刷新完成");
        progressView.setVisibility(View.GONE);
        arrowView.setVisibility(View.GONE);
        setLastUpdateTime(new Date());
    }

    /** A downward arrow. */
    private static final class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowDrawable(int color, float density) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float w = b.width();
            float h = b.height();
            path.reset();
            path.moveTo(cx, b.top + h * 0.1f);
            path.lineTo(cx, b.bottom - h * 0.1f);
            path.moveTo(b.left + w * 0.2f, b.bottom - h * 0.4f);
            path.lineTo(cx, b.bottom - h * 0.1f);
            path.lineTo(b.right - w * 0.2f, b.bottom - h * 0.4f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** A three-quarter ring standing for work in progress. */
    private static final class RingDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private final float inset;

        RingDrawable(int color, float density) {
            inset = 2 * density;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            oval.set(getBounds());
            oval.inset(inset, inset);
            // A fixed arc that never spins while refreshing.
            canvas.drawArc(oval, -90, 270, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
