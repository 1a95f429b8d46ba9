/*
 * Base fragment that routes the lifecycle into subclass hooks and logs each step under the
 * subclass name. onAttach stores the context and tag, and onCreate calls initViewBefore.
 * onCreateView inflates getContentView and hands the view to initWidgets. onActivityCreated then
 * calls initData and initListener, so data and listeners are set up only once the widgets exist.
 */
package com.renvazo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordevio.util.LogUtil;

/**
 * 基类 Fragment
 *  封装了调试用的 日志打印语句
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected String tag;//当前 Fragment的类名
    protected View view;//当前 Fragment的视图
    protected Context mContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // Set here, at the first lifecycle step, so the log calls in later callbacks already have
        // a tag.
        tag = getClass().getSimpleName();
        LogUtil.e(tag, "onAttach");
    }

    /**
     * 初始化相关变量
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewBefore(savedInstanceState);
        LogUtil.e(tag, "onCreate");
    }

    /**
     * Fragment 创建视图时调用的方法
     *  调用 initWidgets
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(tag, "onCreateView");
        // A layout id of zero or less skips inflation, leaves view null and never calls
        // initWidgets.
        if (getContentView() <= 0)
            return super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // the container.
        view = inflater.inflate(getContentView(), null);
        initWidgets(view);
        return view;
    }

    /**
     * 初始化 视图需要的数据
     * 初始化 事件监听器
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.e(tag, "onActivityCreated");
        initData();
        initListener();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Shows or hides the whole fragment view together with its menu; before the view exists,
        // only the superclass call runs.
        if (getView() != null)
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化视图 之前
     * <p/>
     * 用于 初始化 非 View 相关数据
     */
    protected void initViewBefore(Bundle savedInstanceState) {
    }

    /**
     * 初始化视图
     * 获得对应的 视图
     */
    protected abstract void initWidgets(View view);

    /**
     * 设置界面内容对应的显示数据
     */
    protected abstract void initData();

    /* 初始化 事件监听器 */
    protected abstract void initListener();

    /**
     * 内容视图的布局id
     */
    protected abstract int getContentView();

    /**
     * 获取内容
     */
    protected String gettxt(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * 点击事件的处理方法
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e(tag, "onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(tag, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e(tag, "onStart");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e(tag, "onHiddenChanged -- " + hidden);
    }

    protected void goAct(Class<?> c) {
        // A null class is ignored instead of building an intent.
        if (c != null) {
            Intent it = new Intent(mContext, c);
            startActivity(it);
        }
    }

    protected void goAct(Class<?> c, Bundle b) {
        if (b != null) {
            Intent it = new Intent(mContext, c);
            it.putExtras(b);
            startActivity(it);
        }
    }
}
