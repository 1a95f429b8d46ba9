/*
 * Wraps the LawFirmApi calls for screens. Each public method builds an anonymous
 * AbstractRequestFunc whose getRequestInterfaceClass names LawFirmApi and whose getObservable
 * turns the captured arguments into one API call. The method then sets the progress and lifecycle
 * flags and hands the object to the RequestServer singleton. The class declares no fields of its
 * own and caches nothing. getObservable returns a raw Observable, so the compiler does not tie the
 * listener type to the API result type; keep the two matching by hand.
 */
package com.bm.law.firm.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bm.law.firm.mode.api.LawFirmApi;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.mode.vo.ChangeRoleVo;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.law.firm.mode.vo.PersonAccountVo;
import com.bm.law.firm.mode.vo.PublicNodeVo;
import com.bm.law.firm.mode.vo.RecommendProductVo;
import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.law.firm.mode.vo.VipLevelVo;
import com.bm.law.firm.mode.vo.WatchCategoryVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.user.UserManager;
import com.lib.vo.PageVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 律所首页相关接口：文章、轮播图、值班律师、会员、角色切换
 * Each method hands the caller's listener to the request, so success and failure reach it
 * unchanged.
 */
public class LawFirmPresenter extends BasePresenter {

    /**
     * Hands the context to BasePresenter. The inner request objects read it back through the
     * inherited context field.
     */
    public LawFirmPresenter(Context context) {
        super(context);
    }

    /**
     * 按菜单分页查询文章
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit          每页条数
     * @param menuId         菜单id
     */
    public void getArticleList(boolean isShowProgress, final int page, final int limit, final int menuId,
                               RequestListener<PageVo<ArticleVo>> listener) {
        // The arguments are final so that the anonymous class can capture them for use inside
        // getObservable.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // A capacity of 4 holds these three entries without resizing, because the default
                // load factor of 0.75 allows 3 entries before the map grows.
                Map<String, Object> params = new HashMap<>(4);
                params.put("page", page);
                params.put("limit", limit);
                params.put("menuId", menuId);
                return api.getArticleList(params);
            }
        };
        // The flags are set on the request object before it is submitted to RequestServer.
        func.setShowProgress(isShowProgress);
        // Every method in this class passes false here.
        func.setBindRxLifecycle(false);
        // The method returns void, so results reach the caller only through the listener.
        RequestServer.getInstance().request(func);
    }

    /**
     * 查询菜单下的分类，每个分类带前 limit 篇文章
     *
     * @param limit  每个分类的文章条数
     * @param menuId 菜单id
     */
    public void getArticleListByMenuId(boolean isShowProgress, final int limit, final int menuId,
                                       RequestListener<List<WatchCategoryVo>> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                Map<String, Object> params = new HashMap<>(4);
                // Unlike getArticleList, no page is sent. The server answers with the categories
                // of menuId, each carrying its first limit articles.
                params.put("menuId", menuId);
                params.put("limit", limit);
                return api.getArticleListByMenuId(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 按编码查询轮播图（不显示加载对话框）
     *
     * @param code 轮播图编码
     */
    public void getBannerList(final String code, RequestListener<ResourceVo> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // code fills the {code} path placeholder. Retrofit rejects a null path value, so
                // code must be set.
                return api.getBannerList(code);
            }
        };
        // Banner loading never shows the progress dialog, whichever screen calls it.
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 切换当前登录用户的角色，返回新角色的 token 和用户信息
     *
     * @param role 角色类型（2：企业，4：个人）
     */
    public void changeUserRole(boolean isShowProgress, final int role, RequestListener<? super ChangeRoleVo> listener) {
        // The listener is typed RequestListener<? super ChangeRoleVo>, so a listener for a
        // supertype such as Object is accepted too.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                Map<String, Object> params = new HashMap<>(4);
                // The mobile is read from UserManager inside getObservable, so it is the value
                // current when the request is built, not when changeUserRole was called. role is
                // sent under the key type, so role 4 goes out as type=4.
                params.put("mobile", UserManager.getInstance().getMobile());
                params.put("type", role);
                return api.changeUserRole(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 查询当前用户的会员等级
     */
    public void getVipLevelNew(RequestListener<VipLevelVo> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // The API call carries no arguments, and no progress dialog is shown.
                return api.getVipLevelNew();
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 查询用户是否为会员
     *
     * @param userId 用户id
     * @param type   会员类型
     */
    public void isMember(final String userId, final String type, RequestListener<Boolean> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // Both values go into the query map. Neither may be null, since Retrofit refuses
                // null entries in a @QueryMap.
                Map<String, Object> params = new HashMap<>(4);
                params.put("userId", userId);
                params.put("type", type);
                return api.isMember(params);
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 按业务编码取值班律师
     *
     * @param businessCode 业务编码（chat：在线咨询）
     */
    public void getDutyLawyer(final String businessCode, RequestListener<LawyerVo> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // businessCode is sent as the query parameter named params, for example
                // params=chat. Retrofit leaves out a null @Query value.
                return api.getDutyLawyer(businessCode);
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 按类型取值班律师，data 为 List&lt;LawyerVo&gt;
     *
     * @param type 值班类型
     */
    public void getDutyLawyerByType(final String type, RequestListener<Object> listener) {
        // The listener is typed Object even though the call yields a list, so the caller casts
        // data to List<LawyerVo> with an unchecked cast.
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                return api.getDutyLawyerByType(type);
            }
        };
        // This variant always shows the progress dialog; the no-login variant below lets the
        // caller decide.
        func.setShowProgress(true);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 按类型取值班律师（未登录也可查询），data 为 List&lt;LawyerVo&gt;
     *
     * @param type 值班类型
     */
    public void getDutyLawyerByTypeNoLogin(boolean isShowProgress, final String type, RequestListener<Object> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // Same shape as getDutyLawyerByType, but it calls the nl path of the API and takes
                // the dialog flag from the caller.
                return api.getDutyLawyerByTypeNoLogin(type);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 个人账户（积分）明细
     *
     * @param userId 用户id
     */
    public void getPersonalAccountDetail(boolean isShowProgress, final String userId, RequestListener<PersonAccountVo> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // userId is sent as a query parameter. The result splits the account into the
                // MoneyBean amounts of PersonAccountVo.
                return api.getPersonalAccountDetail(userId);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 推荐产品分页
     *
     * @param tranching 产品分档（如 LAW_LIFE、LAW_CAREER）
     * @param keyword   产品名称关键字，空则不过滤
     */
    public void getRecommendProductList(boolean isShowProgress, final int page, final int limit, final String tranching,
                                        final String keyword, RequestListener<PageVo<RecommendProductVo>> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                Map<String, Object> params = new HashMap<>(4);
                params.put("page", page);
                params.put("limit", limit);
                params.put("tranching", tranching);
                // isTrimEmpty treats null, empty and whitespace-only text alike, so a keyword of "
                // " is left out entirely while " law " is sent untrimmed. tranching, by contrast,
                // is always put into the map and must not be null.
                if (!StringUtils.isTrimEmpty(keyword)) {
                    params.put("keyword", keyword);
                }
                return api.getRecommendProductList(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 查询公共配置节点的子节点
     *
     * @param path 节点路径
     */
    public void getChildrenNode(boolean isShowProgress, final String path, RequestListener<List<PublicNodeVo>> listener) {
        AbstractRequestFunc<LawFirmApi> func = new AbstractRequestFunc<LawFirmApi>(context, listener) {
            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }

            @Override
            public Observable getObservable(LawFirmApi api) {
                // path is sent as the query parameter named path, not placed in the URL path. The
                // result lists the child nodes, each with its own path and value.
                return api.getChildrenNode(path);
            }
        };
        // The caller chooses whether the dialog shows; lifecycle binding is off, as it is
        // everywhere in this class.
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}
