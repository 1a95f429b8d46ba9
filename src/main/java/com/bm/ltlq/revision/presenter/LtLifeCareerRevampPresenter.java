/*
 * Fetches a menu's second-level scene list for the life and career pages. The menu id is passed
 * through to LtLifeCareerRevampApi, and the List<MenuVo> result goes straight to the listener.
 */
package com.bm.ltlq.revision.presenter;

import android.content.Context;

import com.bm.ltlq.revision.model.api.LtLifeCareerRevampApi;
import com.bm.ltlq.revision.model.vo.MenuVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import java.util.List;

import io.reactivex.Observable;

/**
 * 生活/事业（改版）
 */
public class LtLifeCareerRevampPresenter extends BasePresenter {

    public LtLifeCareerRevampPresenter(Context context) {
        super(context);
    }

    /**
     * 二级菜单列表（场景）
     *
     * @param menuId 菜单id
     */
    public void getSubMenuList(boolean isShowProgress, final String menuId, RequestListener<List<MenuVo>> listener) {
        // menuId is declared final so the anonymous class below can read it in getObservable.
        AbstractRequestFunc<LtLifeCareerRevampApi> func = new AbstractRequestFunc<LtLifeCareerRevampApi>(context, listener) {
            @Override
            public Class<LtLifeCareerRevampApi> getRequestInterfaceClass() {
                return LtLifeCareerRevampApi.class;
            }

            @Override
            public Observable getObservable(LtLifeCareerRevampApi api) {
                return api.getSubMenuList(menuId);
            }
        };
        // The caller decides whether progress shows, whereas the home presenter always turns it
        // off; the Rx lifecycle binding stays off here too.
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}
