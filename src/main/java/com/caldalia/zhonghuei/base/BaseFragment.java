/*
 * Base fragment that fixes the setup order. createPresenter runs in onCreate, the layout is
 * inflated in onCreateView, and binding then initView, initClick and initData run in
 * onViewCreated. The presenter therefore exists before any view code runs, and one presenter
 * outlives each view the fragment recreates. ButterKnife bindings are released in onDestroyView so
 * that views are not held once they are gone.
 */
package com.caldalia.zhonghuei.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 说明 Fragment基类: the presenter comes from createPresenter(); the view is layoutId() with its
 * @BindView fields bound, then initView(), initClick() and initData() run. onInvisible() is called
 * when the fragment is hidden or no longer the visible page.
 */
public abstract class BaseFragment<P> extends Fragment {

    /**
     * Created once per fragment instance in onCreate; null before that.
     */
    protected P mPresenter;

    /**
     * Null until the first onViewCreated, which is why onDestroyView checks it.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initClick();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to invisible is forwarded; becoming visible triggers nothing. The hint
        // can arrive before the view or presenter exist, so onInvisible must cope with both being
        // absent.
        if (!isVisibleToUser) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hide() is reported; show() triggers nothing here.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract P createPresenter();

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initClick();

    protected abstract void initData();

    protected abstract void onInvisible();
}
