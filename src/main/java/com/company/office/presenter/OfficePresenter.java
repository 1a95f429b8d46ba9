/*
 * Wraps the office endpoints of OfficeApi in request objects that RequestServer runs. Each public
 * method builds an anonymous AbstractRequestFunc that names OfficeApi as its interface. In
 * getObservable that func fills a parameter map and picks the endpoint. The method then sets the
 * progress flag, sets setBindRxLifecycle to false and hands the func to the shared RequestServer
 * instance. The like and unlike calls share likeParams for their body and report to a private
 * EmptyListener instead of a caller's listener.
 */
package com.company.office.presenter;

import android.content.Context;

import com.company.office.model.api.OfficeApi;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.vo.LawyerVo;
import com.lib.provider.vo.UserVo;
import com.lib.vo.PageVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 办公（用户资料、律师、点赞）相关接口
 * Each method hands the caller's listener to the request, so success and failure reach it
 * unchanged.
 */
public class OfficePresenter extends BasePresenter {

    public OfficePresenter(Context context) {
        super(context);
    }

    /**
     * 获取用户（或律所）资料
     *
     * @param isShowProgress 是否显示加载对话框
     * @param userId         用户id；isCompany 为 true 时为律所id
     * @param isCompany      是否查询律所资料
     */
    public void getUserInfo(boolean isShowProgress, final String userId, final boolean isCompany,
                            RequestListener<UserVo> listener) {
        // The captured userId and isCompany are read only inside getObservable, so the choice of
        // endpoint is made there rather than in the body of getUserInfo.
        AbstractRequestFunc<OfficeApi> func = new AbstractRequestFunc<OfficeApi>(context, listener) {
            @Override
            public Class<OfficeApi> getRequestInterfaceClass() {
                return OfficeApi.class;
            }

            @Override
            public Observable getObservable(OfficeApi api) {
                // Capacity 4 holds up to three entries without resizing, since the threshold is 4
                // × 0.75 = 3; this map gets one entry.
                Map<String, Object> params = new HashMap<>(4);
                // With isCompany true, the same userId argument is sent under the key orgId to
                // getCompanyInfo; otherwise it goes as userId to getUserInfo. Both branches report
                // to the same RequestListener<UserVo>.
                if (isCompany) {
                    params.put("orgId", userId);
                    return api.getCompanyInfo(params);
                }
                params.put("userId", userId);
                return api.getUserInfo(params);
            }
        };
        // isShowProgress is passed through as given; the bind flag is false for every request in
        // this class.
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 我的会员律师，data 为空表示没有会员律师
     */
    public void getMyMemberLawyerNew(boolean isShowProgress, RequestListener<LawyerVo> listener) {
        AbstractRequestFunc<OfficeApi> func = new AbstractRequestFunc<OfficeApi>(context, listener) {
            @Override
            public Class<OfficeApi> getRequestInterfaceClass() {
                return OfficeApi.class;
            }

            @Override
            public Observable getObservable(OfficeApi api) {
                // The request carries no parameters, so only the listener comes from the caller.
                return api.getMyMemberLawyerNew();
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 我的律师（为我或我的律所服务的律师）
     *
     * @param isCompany 是否按律所查询
     * @param orgId     律所id，isCompany 为 true 时传
     */
    public void getMyLawyer(boolean isShowProgress, final int page, final int limit, final boolean isCompany,
                            final String orgId, RequestListener<PageVo<LawyerVo>> listener) {
        AbstractRequestFunc<OfficeApi> func = new AbstractRequestFunc<OfficeApi>(context, listener) {
            @Override
            public Class<OfficeApi> getRequestInterfaceClass() {
                return OfficeApi.class;
            }

            @Override
            public Observable getObservable(OfficeApi api) {
                // page and limit are always sent; with at most three entries, the capacity of 4
                // still avoids a resize.
                Map<String, Object> params = new HashMap<>(4);
                params.put("page", page);
                params.put("limit", limit);
                // orgId is added only when isCompany is true, and with false any orgId argument is
                // ignored. Example: (1, 20, false, "x") sends only page 1 and limit 20.
                if (isCompany) {
                    params.put("orgId", orgId);
                }
                return api.getMyLawyer(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 推荐律师
     *
     * @param type 推荐类型
     */
    public void getRecommendLawyer(boolean isShowProgress, final int page, final int limit, final int type,
                                   RequestListener<PageVo<LawyerVo>> listener) {
        AbstractRequestFunc<OfficeApi> func = new AbstractRequestFunc<OfficeApi>(context, listener) {
            @Override
            public Class<OfficeApi> getRequestInterfaceClass() {
                return OfficeApi.class;
            }

            @Override
            public Observable getObservable(OfficeApi api) {
                Map<String, Object> params = new HashMap<>(4);
                params.put("page", page);
                params.put("limit", limit);
                params.put("type", type);
                // page, limit and type are sent as given, with no range check here.
                return api.getRecommendLawyer(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 点赞
     *
     * @param businessId   点赞对象id
     * @param businessType 点赞对象类型（如 USER_DYNAMIC）
     */
    public void doLike(final String businessId, final String businessType) {
        // A new EmptyListener on each call takes the place of a caller's listener, so doLike gives
        // no way to learn whether the like succeeded.
        AbstractRequestFunc<OfficeApi> func = new AbstractRequestFunc<OfficeApi>(context, new EmptyListener()) {
            @Override
            public Class<OfficeApi> getRequestInterfaceClass() {
                return OfficeApi.class;
            }

            @Override
            public Observable getObservable(OfficeApi api) {
                // likeParams builds the body, so doLike and unLike always use the same two keys.
                return api.doLike(likeParams(businessId, businessType));
            }
        };
        // Progress is forced off here, unlike the earlier calls where the caller chooses it.
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 取消点赞
     */
    public void unLike(final String businessId, final String businessType) {
        AbstractRequestFunc<OfficeApi> func = new AbstractRequestFunc<OfficeApi>(context, new EmptyListener()) {
            @Override
            public Class<OfficeApi> getRequestInterfaceClass() {
                return OfficeApi.class;
            }

            @Override
            public Observable getObservable(OfficeApi api) {
                return api.unLike(likeParams(businessId, businessType));
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * Each call gets a fresh map, and both values are put as given; a null id or type goes in as
     * null, because HashMap accepts null values.
     */
    private static Map<String, Object> likeParams(String businessId, String businessType) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("businessId", businessId);
        params.put("businessType", businessType);
        return params;
    }

    /**
     * 点赞结果无需回调：界面已先行更新
     */
    private static class EmptyListener implements RequestListener<Object> {
        /**
         * Typed Object so that one listener class serves both like calls; the result is ignored.
         */
        @Override
        public void onRequestSuccess(RequestResult<Object> result) {
        }

        /**
         * A failure, with its message and throwable, is dropped here without logging.
         */
        @Override
        public void onRequestFailure(String msg, Throwable e) {
        }
    }
}
