/*
 * Builds and sends the community network requests. Each public method wraps the caller's listener
 * in one that forwards success and failure unchanged. It then subclasses AbstractRequestFunc,
 * picking CommunityApi as the interface and building parameters inside getObservable, and turns
 * off lifecycle binding. Finally it hands the func to the RequestServer singleton. UI filter
 * strings such as "CAUSE" and the reward labels are mapped to the numeric codes the server
 * expects. Results reach the caller only through the listener.
 */
package com.bm.community.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bm.community.model.api.CommunityApi;
import com.bm.community.model.vo.ArticleVo;
import com.bm.community.model.vo.LifeDetailVo;
import com.bm.community.model.vo.LifeVo;
import com.bm.community.model.vo.LtProductVo;
import com.bm.community.model.vo.NewLifeVo;
import com.lib.base.vo.ProvinceVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.user.UserManager;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityPresenter extends BasePresenter {

    private String search = "";

    public CommunityPresenter(Context context) {
        super(context);
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Sends page and limit every time; type, resourceClassifyId and rewardType are added only when
     * non-blank.
     */
    public void getLifeResourceList(boolean showProgress, final int page, final int limit, final String type, final String resourceClassifyId, final String rewardType, final RequestListener<PageVo<LifeVo>> listener) {
        AbstractRequestFunc<CommunityApi> func =
                new AbstractRequestFunc<CommunityApi>(context, new RequestListener<PageVo<LifeVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<LifeVo>> result) {
                        listener.onRequestSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(String code, Throwable e) {
                        listener.onRequestFailure(code, e);
                    }
                }) {

                    @Override
                    public Observable getObservable(CommunityApi api) {
                        // The capacity 4 is only a sizing hint; the HashMap grows if more keys are
                        // added.
                        final Map<String, Object> map = new HashMap<>(4);
                        map.put("page", page);
                        map.put("limit", limit);
                        // isTrimEmpty treats null and whitespace-only text as blank. Only the
                        // exact text "CAUSE" maps to 2, and every other non-blank type maps to 1,
                        // e.g. "LIFE" becomes 1.
                        if (!StringUtils.isTrimEmpty(type)) {
                            map.put("type", "CAUSE".equals(type) ? 2 : 1);
                        }
                        if (!StringUtils.isTrimEmpty(resourceClassifyId)) {
                            map.put("resourceClassifyId", resourceClassifyId);
                        }
                        if (!StringUtils.isTrimEmpty(rewardType)) {
                            // The three reward labels map to 1, 2 and 3. Any other non-blank label
                            // adds no rewardType key, so the list is not filtered by reward.
                            if ("工作报酬".equals(rewardType)) {
                                map.put("rewardType", 1);
                            } else if ("公益时间".equals(rewardType)) {
                                map.put("rewardType", 2);
                            } else if ("积分".equals(rewardType)) {
                                map.put("rewardType", 3);
                            }
                        }
                        return api.getLifeResourceList(map);
                    }

                    @Override
                    public Class<CommunityApi> getRequestInterfaceClass() {
                        return CommunityApi.class;
                    }
                };
        func.setShowProgress(showProgress);
        func.setBindRxLifecycle(false);
        // The request is carried out by the RequestServer singleton; the caller learns the outcome
        // only through listener.
        RequestServer.getInstance().request(func);
    }

    /**
     * Shorthand with no progress indicator and empty classify and reward filters; the blank checks
     * skip both.
     */
    public void getLifeResourceList(final int page, final int limit, final String type, final RequestListener<PageVo<LifeVo>> listener) {
        getLifeResourceList(false, page, limit, type, "", "", listener);

    }

    /**
     * province and city are dereferenced without a null check, so both must be non-null or
     * getObservable throws.
     */
    public void publishResource(boolean showProgress, final String applyType, final String resourceName, final String resourceDesc, final String closeLevel, final ProvinceVo province, final ProvinceVo city, final List<String> imgs, final RequestListener<Object> listener) {
        AbstractRequestFunc<CommunityApi> func =
                new AbstractRequestFunc<CommunityApi>(context, new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                        listener.onRequestSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(String code, Throwable e) {
                        listener.onRequestFailure(code, e);
                    }
                }) {

                    @Override
                    public Observable getObservable(CommunityApi api) {
                        final Map<String, Object> map = new HashMap<>(4);
                        map.put("applyType", applyType);
                        // status and webType are fixed, so every new resource goes out as
                        // TO_BE_REVIEWED from LAYER_APP, tagged with the logged-in user's id and
                        // mobile.
                        map.put("status", "TO_BE_REVIEWED");
                        map.put("webType", "LAYER_APP");
                        map.put("releasePeople", UserManager.getInstance().getUserId());
                        map.put("releaseTel", UserManager.getInstance().getMobile());
                        map.put("images", imgs);
                        // Only applyType exactly "LIFE" gets "LSDAPP_SHB"; every other value, null
                        // included, gets "LSDAPP_SYB".
                        if ("LIFE".equals(applyType))
                            map.put("headlineType", new String[]{"LSDAPP_SHB"});
                        else
                            map.put("headlineType", new String[]{"LSDAPP_SYB"});
                        // One map object sits under both "life" and "cause", so the body carries
                        // the same details under both keys. It can be filled after being put in
                        // because the outer map holds the same reference.
                        final Map<String, Object> lifeMap = new HashMap<>(4);
                        map.put("life", lifeMap);
                        map.put("cause", lifeMap);
                        lifeMap.put("resourceName", resourceName);
                        lifeMap.put("resourceDesc", resourceDesc);
                        lifeMap.put("closeLevel", closeLevel);
                        lifeMap.put("status", "PENDING");
                        // Province and city each go out as a key/value pair of code and name.
                        final Map<String, Object> provinceMap = new HashMap<>(2);
                        provinceMap.put("key", province.getCode());
                        provinceMap.put("value", province.getName());
                        lifeMap.put("province", provinceMap);

                        final Map<String, Object> cityMap = new HashMap<>(2);
                        cityMap.put("key", city.getCode());
                        cityMap.put("value", city.getName());
                        lifeMap.put("city", cityMap);

                        return api.publishResource(map);
                    }

                    @Override
                    public Class<CommunityApi> getRequestInterfaceClass() {
                        return CommunityApi.class;
                    }
                };
        func.setBindRxLifecycle(false);
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * Sends page, limit and the fixed serviceClassifyId "/servicesProduct/lp". No setShowProgress
     * call is made, so the func's default applies.
     */
    public void getLtProductList(final int page, final int limit, final RequestListener<PageVo<LtProductVo>> listener) {
        AbstractRequestFunc<CommunityApi> func =
                new AbstractRequestFunc<CommunityApi>(context, new RequestListener<PageVo<LtProductVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<LtProductVo>> result) {
                        listener.onRequestSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(String code, Throwable e) {
                        listener.onRequestFailure(code, e);
                    }
                }) {

                    @Override
                    public Observable getObservable(CommunityApi api) {
                        final Map<String, Object> map = new HashMap<>(4);
                        map.put("page", page);
                        map.put("limit", limit);
                        map.put("serviceClassifyId", "/servicesProduct/lp");
                        return api.getLtProductList(map);
                    }

                    @Override
                    public Class<CommunityApi> getRequestInterfaceClass() {
                        return CommunityApi.class;
                    }
                };
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * Passes menuId straight through as the menuId query parameter, without building any map.
     */
    public void getArticleDetailByMenuId(final String menuId, final RequestListener<ArticleVo> listener) {
        AbstractRequestFunc<CommunityApi> func =
                new AbstractRequestFunc<CommunityApi>(context, new RequestListener<ArticleVo>() {
                    @Override
                    public void onRequestSuccess(RequestResult<ArticleVo> result) {
                        listener.onRequestSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(String code, Throwable e) {
                        listener.onRequestFailure(code, e);
                    }
                }) {

                    @Override
                    public Observable getObservable(CommunityApi api) {
                        return api.getArticleDetailByMenuId(menuId);
                    }

                    @Override
                    public Class<CommunityApi> getRequestInterfaceClass() {
                        return CommunityApi.class;
                    }
                };
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * Fetches one item's details, sending id, userId and limit as query parameters.
     */
    public void getLifeCauseDetail(final String id, final String userId, final int limit, final RequestListener<LifeDetailVo> listener) {
        AbstractRequestFunc<CommunityApi> func =
                new AbstractRequestFunc<CommunityApi>(context, new RequestListener<LifeDetailVo>() {
                    @Override
                    public void onRequestSuccess(RequestResult<LifeDetailVo> result) {
                        listener.onRequestSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(String code, Throwable e) {
                        listener.onRequestFailure(code, e);
                    }
                }) {

                    @Override
                    public Observable getObservable(CommunityApi api) {
                        final Map<String, Object> map = new HashMap<>(4);
                        // Retrofit rejects null values in a query map, so id and userId must be
                        // non-null or the request fails before it is sent.
                        map.put("id", id);
                        map.put("userId", userId);
                        map.put("limit", limit);
                        return api.getLifeCauseDetail(map);
                    }

                    @Override
                    public Class<CommunityApi> getRequestInterfaceClass() {
                        return CommunityApi.class;
                    }
                };
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }


    /**
     * Builds on getLifeResourceList: mainStatus is always 2, bizType is sent alongside type,
     * categoryId repeats resourceClassifyId, and search is sent as title.
     */
    public void getLifeResourceListNew(boolean showProgress, final int page, final int limit, final String type, final String resourceClassifyId, final String rewardType, final String search, final RequestListener<PageVo<NewLifeVo>> listener) {
        AbstractRequestFunc<CommunityApi> func =
                new AbstractRequestFunc<CommunityApi>(context, new RequestListener<PageVo<NewLifeVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<NewLifeVo>> result) {
                        listener.onRequestSuccess(result);
                    }

                    @Override
                    public void onRequestFailure(String code, Throwable e) {
                        listener.onRequestFailure(code, e);
                    }
                }) {

                    @Override
                    public Observable getObservable(CommunityApi api) {
                        final Map<String, Object> map = new HashMap<>(4);
                        map.put("page", page);
                        map.put("limit", limit);
                        map.put("mainStatus", 2);
                        if (!StringUtils.isTrimEmpty(type)) {
                            map.put("type", "CAUSE".equals(type) ? 2 : 1);
                            // "CAUSE" gives type 2 and bizType "BUSINESS"; any other non-blank
                            // type gives 1 and "LIFE".
                            map.put("bizType", "CAUSE".equals(type) ? "BUSINESS" : "LIFE");
                        }
                        if (!StringUtils.isTrimEmpty(resourceClassifyId)) {
                            map.put("resourceClassifyId", resourceClassifyId);
                            // The same id goes under both keys, so the server receives it in
                            // either form.
                            map.put("categoryId", resourceClassifyId);
                        }
                        // This is the method parameter, which shadows the search field inside this
                        // method; a blank value sends no title.
                        if (!StringUtils.isTrimEmpty(search)) {
                            map.put("title", search);
                        }
                        // Same reward-label mapping as in getLifeResourceList; an unknown
                        // non-blank label adds no rewardType key.
                        if (!StringUtils.isTrimEmpty(rewardType)) {
                            if ("工作报酬".equals(rewardType)) {
                                map.put("rewardType", 1);
                            } else if ("公益时间".equals(rewardType)) {
                                map.put("rewardType", 2);
                            } else if ("积分".equals(rewardType)) {
                                map.put("rewardType", 3);
                            }
                        }
                        return api.getLifeResourceListNew(map);
                    }

                    @Override
                    public Class<CommunityApi> getRequestInterfaceClass() {
                        return CommunityApi.class;
                    }
                };
        func.setShowProgress(showProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

}
