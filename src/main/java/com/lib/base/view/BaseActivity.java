package com.lib.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.base.util.AppManager;
import com.lib.progress.ProgressHUD;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the program's screens. The subclass names its view binding as the type argument
 * (BaseActivity&lt;ActivityAboutBinding&gt;); the binding is created here from that type with its
 * static inflate(LayoutInflater) and becomes the content view. Route extras (@Autowired fields) are
 * injected before initViewAndData() runs.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB viewBinding;

    protected Context context;

    /**
     * Id of the open page record of the burial-point statistics, kept between the page's start and
     * end calls.
     */
    protected String burialPointId;

    private ProgressHUD progressHUD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager().addActivity(this);

        viewBinding = inflateBinding(getClass(), BaseActivity.class, getLayoutInflater());
        setContentView(viewBinding.getRoot());

        ARouter.getInstance().inject(this);
        initViewAndData();
    }

    /**
     * Called once in onCreate, after the binding is the content view and the route extras are
     * injected.
     */
    public abstract void initViewAndData();

    public void showProgress() {
        if (progressHUD == null) {
            progressHUD = new ProgressHUD(this);
        }
        if (!progressHUD.isShowing() && !isFinishing()) {
            progressHUD.show();
        }
    }

    public void dismissProgress() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Calls VB.inflate(LayoutInflater) for the binding class given as type argument somewhere
     * between cls and base.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Class<?> cls, Class<?> base, LayoutInflater inflater) {
        Class<?> bindingClass = findBindingClass(cls, base);
        try {
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * Walks up from cls to base and returns the first type argument that is a ViewBinding class.
     */
    static Class<?> findBindingClass(Class<?> cls, Class<?> base) {
        Class<?> current = cls;
        while (current != null && current != base) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(cls.getName() + " names no ViewBinding type argument");
    }
}
