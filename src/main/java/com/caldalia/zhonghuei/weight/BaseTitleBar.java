/*
 * Draws a title bar with a centred title and a left and a right control, each shown either as text
 * or as an image. Construction reads styled attributes, inflates base_title_bar into this layout
 * and applies them. By default both sides show images and a left tap finishes the hosting
 * Activity. Public setters then change text, listeners, images and visibility.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

public class BaseTitleBar extends RelativeLayout {

    /**
     * Used whenever the background colour attribute is absent.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = Color.BLACK;
    private TextView tv_Left;
    private TextView tv_Title;
    private TextView tv_Right;
    private ImageView img_LeftBack;
    private ImageView img_rightComple;
    private RelativeLayout _layout;
    /**
     * Kept for BackClickListener, which casts it to Activity and finishes it.
     */
    private Context mContext;
    private int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;

    public BaseTitleBar(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * 初始化titlebar布局
     */
    private void initView(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so every read below returns its
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBar);
        // Indexes are positions in R.styleable.BaseTitleBar, so these numbers must keep matching
        // the order of that array.
        String title = ta.getString(8);
        String title_Left = ta.getString(6);
        String title_Right = ta.getString(7);
        // The 15sp default is converted to pixels here, for example 45 px at a scale of 3, and
        // applied below in pixel units so it is not scaled twice.
        float title_TextSize = ta.getDimension(9, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        boolean isLeftClick_Finish = ta.getBoolean(1,true);
        boolean is_LeftImgShow = ta.getBoolean(3, true);
        boolean is_RightImgShow = ta.getBoolean(5, true);
        int leftImgRes = ta.getResourceId(2, 0);
        int rightImgRes = ta.getResourceId(4, 0);
        mBackgroundColor = ta.getColor(0, DEFAULT_BACKGROUND_COLOR);
        // Recycled only after every attribute has been read; the array can't be used after this.
        ta.recycle();
        View titleView = LayoutInflater.from(context).inflate(R.layout.base_title_bar,this);
        tv_Left = (TextView) titleView.findViewById(R.id.tv_TitleBack);
        tv_Title = (TextView) titleView.findViewById(R.id.title);
        tv_Right = (TextView) titleView.findViewById(R.id.tv_TitleRight);
        img_LeftBack = (ImageView) titleView.findViewById(R.id.img_TitleBack);
        img_rightComple = (ImageView) titleView.findViewById(R.id.img_TitleRight);
        _layout = (RelativeLayout) titleView.findViewById(R.id.base_title_bar);
        _layout.setBackgroundColor(mBackgroundColor);

        if (!TextUtils.isEmpty(title_Left)){
            tv_Left.setText(title_Left);
        }

        if (!TextUtils.isEmpty(title_Right)){
            tv_Right.setText(title_Right);
        }

        if (!TextUtils.isEmpty(title)){
            tv_Title.setText(title);
        }

        // Holds 15sp unless the attribute is given, so this is skipped only when it is set to
        // zero.
        if (title_TextSize != 0){
            tv_Title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title_TextSize);
        }
        // Each side shows exactly one of its text or image, never both.
        if (is_LeftImgShow) {
            //显示图片
            tv_Left.setVisibility(GONE);
            img_LeftBack.setVisibility(VISIBLE);
        } else {
            //显示文本
            tv_Left.setVisibility(VISIBLE);
            img_LeftBack.setVisibility(GONE);
        }

        if (is_RightImgShow) {
            //显示图片
            tv_Right.setVisibility(GONE);
            img_rightComple.setVisibility(VISIBLE);

        } else {
            //显示文本
            tv_Right.setVisibility(VISIBLE);
            img_rightComple.setVisibility(GONE);
        }

        // Both left views get the finish listener; setLeftBtnOnClickListener later replaces it on
        // both.
        if (isLeftClick_Finish) {
            //结束activity
            if (tv_Left != null) {
                tv_Left.setOnClickListener(new BackClickListener());
            }
            if (img_LeftBack != null) {
                img_LeftBack.setOnClickListener(new BackClickListener());
            }
        }

        // A resource id of 0 means unset; the drawable goes on the background, not the image
        // source.
        if (leftImgRes != 0) {
            img_LeftBack.setBackgroundResource(leftImgRes);
        }

        if (rightImgRes != 0) {
            img_rightComple.setBackgroundResource(rightImgRes);
        }
    }

    //设置监听事件
    public void setLeftBtnOnClickListener(OnClickListener listener) {
        tv_Left.setOnClickListener(listener);
        img_LeftBack.setOnClickListener(listener);
    }

    public void setRightBtnOnClickListener(OnClickListener listener) {
        tv_Right.setOnClickListener(listener);
        img_rightComple.setOnClickListener(listener);
    }

    //设置文本
    public void setTVRightText(String text) {
        tv_Right.setText(text);
    }

    /**
     * Uses TextView's default sp unit, unlike the pixel size set during construction.
     */
    public void setTextSize(int textSize){
        tv_Title.setTextSize(textSize);
    }

    public void setTitle(String text) {
        tv_Title.setText(text);
    }

    /**
     * The value goes to setBackgroundColor as a colour int, not resolved as a resource id.
     */
    public void setTitleBarBackground(int colorRes) {
        _layout.setBackgroundColor(colorRes);
    }

    /**
     * Changes only the left text view; the left image keeps its visibility.
     */
    public void setTVLeftVisible(boolean isVisible) {
        if (isVisible) {
            tv_Left.setVisibility(VISIBLE);
        } else {
            tv_Left.setVisibility(GONE);
        }
    }

    public void setRightBtnVisible(boolean isVisible) {
        if (isVisible) {
            tv_Right.setVisibility(VISIBLE);
        } else {
            tv_Right.setVisibility(GONE);
        }
    }

    /**
     * Returns the text view only, not the left image.
     */
    public TextView getLeftBtn() {
        return tv_Left;
    }

    public TextView getRightBtn() {
        return tv_Right;
    }

    public void setLeftBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tv_Left.setText(text);
        }
    }

    public void setRightBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tv_Right.setText(text);
        }
    }

    public void setLeftImgBackground(int img_Id) {
        if (img_Id != 0) {
            img_LeftBack.setBackgroundResource(img_Id);
        }
    }

    public void setRightImgBackground(int img_Id) {
        if (img_Id != 0) {
            img_rightComple.setBackgroundResource(img_Id);
        }
    }

    /**
     * 返回事件
     */
    class BackClickListener implements OnClickListener {

        /**
         * Finishes whatever Activity the bar was created with.
         */
        @Override
        public void onClick(View v) {
            ((Activity) mContext).finish();
        }
    }

}
