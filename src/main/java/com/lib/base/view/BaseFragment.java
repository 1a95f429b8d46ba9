package com.lib.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lib.progress.ProgressHUD;

/**
 * Base of the program's tab fragments. The subclass names its view binding as the type argument;
 * the binding is inflated here with its static inflate(LayoutInflater, ViewGroup, boolean) and its
 * root is the fragment's view. initViewAndData() runs once the view is created.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB viewBinding;

    /**
     * The context the fragment is attached to; set in onAttach.
     */
    protected Context context;

    /**
     * Id of the open page record of the burial-point statistics.
     */
    protected String burialPointId;

    private ProgressHUD progressHUD;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Class<?> bindingClass = BaseActivity.findBindingClass(getClass(), BaseFragment.class);
        try {
            viewBinding = (VB) bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewAndData();
    }

    /**
     * Called each time the view is created, with viewBinding and context set.
     */
    public abstract void initViewAndData();

    public void showProgress() {
        if (progressHUD == null) {
            progressHUD = new ProgressHUD(context);
        }
        if (!progressHUD.isShowing()) {
            progressHUD.show();
        }
    }

    public void dismissProgress() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
}
