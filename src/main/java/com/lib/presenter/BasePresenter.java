/*
 * Holds the Context that subclasses pass into each AbstractRequestFunc they create.
 */
package com.lib.presenter;

import android.content.Context;

/**
 * @Description: Presenter基类, 持有发起请求的上下文
 */
public class BasePresenter {

    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }
}
