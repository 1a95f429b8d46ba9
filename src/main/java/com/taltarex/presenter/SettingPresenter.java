/*
 * Turns settings-screen actions into calls on the SettingApi Retrofit service. Each public method
 * wraps one endpoint in an anonymous AbstractRequestFunc and passes it to the shared RequestServer
 * instance. The request itself is built in getObservable from the SettingApi instance it receives,
 * so each request gets its own fresh map from the captured arguments. Every func names SettingApi
 * as its interface class. Results and failures reach the caller only through the listener, and no
 * method returns anything. The account methods always show the progress indicator, while the scan
 * and collect methods let the caller choose.
 */
package com.taltarex.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.vo.PageVo;
import com.taltarex.model.api.SettingApi;
import com.taltarex.model.vo.CollectVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置相关api: account (SMS code, password, phone, unregister), scan login and collect folders.
 * Each method hands success and failure of its request to the caller's listener.
 */
public class SettingPresenter extends BasePresenter {

    /**
     * The context goes to BasePresenter, and every request func below is constructed with that
     * inherited context and the caller's listener.
     */
    public SettingPresenter(Context context) {
        super(context);
    }

    /**
     * 发送短信验证码
     *
     * @param type the use of the code (the app type when changing the password, 4 when binding a
     *             new phone)
     */
    public void sendMsgCode(final String phone, final int type, RequestListener<Object> listener) {
        // The anonymous func captures phone and type, which is why they are final. The map is
        // built only when getObservable runs, not when sendMsgCode is called.
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("mobile", phone);
                map.put("type", type);
                return api.sendMsgCode(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    /**
     * 校验验证码并更换手机号
     */
    public void checkVerifyCode(final String phone, final String code, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("mobile", phone);
                map.put("code", code);
                // Per SettingApi, this PUT both checks the code and binds the new number, so a
                // success callback means the phone has already been changed.
                return api.checkVerifyCode(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    /**
     * 修改密码
     */
    public void updatePassword(final String mobile, final String code, final String password, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                // Capacity 4 for the three entries keeps the map under HashMap's 0.75 load
                // threshold, so it never resizes.
                Map<String, Object> map = new HashMap<>(4);
                map.put("mobile", mobile);
                map.put("code", code);
                // The password goes into the body exactly as received, with no hashing or checks
                // in this method, beside the mobile and code it is verified with.
                map.put("password", password);
                return api.updatePassword(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    /**
     * 手机号是否可以绑定 (data true = not bound to any user)
     */
    public void checkBindPhone(final String phone, RequestListener<Boolean> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("mobile", phone);
                // checkBindPhone is a GET, so this map becomes the query string; for example,
                // mobile 123 gives ?mobile=123. The listener's Boolean is true when no user holds
                // that number yet.
                return api.checkBindPhone(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    /**
     * 注销账号 (the logged-in user)
     */
    public void unregister(RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                // No body or parameters are sent; the request itself names no account.
                return api.unregister();
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(true);
        RequestServer.getInstance().request(func);
    }

    /**
     * 扫码 (tells the web page its login code was scanned)
     */
    public void scan(boolean showProgress, final String type, final String uuid, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                // scan, confirmLogin and cancelLogin send the same {type, uuid} body from
                // scanParams and differ only in the endpoint.
                return api.scan(scanParams(type, uuid));
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        // Unlike the account methods, the caller decides here, so passing false sends the request
        // without the progress indicator.
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * 确认登录
     */
    public void confirmLogin(boolean showProgress, final String type, final String uuid, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                return api.confirmLogin(scanParams(type, uuid));
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * 取消登录
     */
    public void cancelLogin(boolean showProgress, final String type, final String uuid, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                return api.cancelLogin(scanParams(type, uuid));
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * A new map is returned on each call, so the three scan requests never share a body object.
     */
    private static Map<String, Object> scanParams(String type, String uuid) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("type", type);
        map.put("uuid", uuid);
        return map;
    }

    /**
     * 收藏夹列表 of userId; data is a List&lt;CollectVo&gt;.
     *
     * @param isOpen 1 公开, 0 私密, -1 全部
     */
    public void getCollectList(boolean showProgress, final String userId, final int isOpen, RequestListener listener) {
        // The listener is a raw RequestListener, so the List<CollectVo> result arrives unchecked
        // and callers must cast it themselves.
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                Map<String, Object> map = new HashMap<>(2);
                // userId is dropped when it is null, empty or whitespace only; for example, " "
                // sends just isOpen. isOpen is always sent, including -1 for all folders.
                if (!StringUtils.isTrimEmpty(userId)) {
                    map.put("userId", userId);
                }
                map.put("isOpen", isOpen);
                return api.getCollectList(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * 收藏夹详情
     */
    public void getCollect(boolean showProgress, final String id, RequestListener<CollectVo> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                // id becomes a URL path segment; for example, "12" requests api/sys/collect/12.
                return api.getCollect(id);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * 收藏夹里的内容; a blank keyword lists them all.
     */
    public void getCollectArticleList(boolean showProgress, final int page, final int rows, final String userId, final String collectId,
                                      final String keyword, RequestListener<PageVo<ArticleVo>> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                Map<String, Object> map = new HashMap<>(5);
                map.put("page", page);
                // The caller's rows value is sent under the key limit; for example, page 2 with
                // rows 10 becomes page=2&limit=10.
                map.put("limit", rows);
                if (!StringUtils.isTrimEmpty(userId)) {
                    map.put("userId", userId);
                }
                // collectId is always added, while userId and keyword are dropped when blank, so a
                // keyword of "  " lists the whole folder.
                map.put("collectId", collectId);
                if (!StringUtils.isTrimEmpty(keyword)) {
                    map.put("keyword", keyword);
                }
                return api.getCollectArticleList(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * 创建收藏夹; with a non-blank id the folder of that id is edited instead.
     *
     * @param isOpen 1 公开, 0 私密
     */
    public void createCollect(boolean showProgress, final String id, final String image, final String name, final String introduction,
                              final int isOpen, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                Map<String, Object> map = new HashMap<>(5);
                map.put("image", image);
                map.put("name", name);
                map.put("introduction", introduction);
                map.put("isOpen", isOpen);
                // One method serves both create and edit. A blank id POSTs the four fields to
                // createCollect with no id key. Otherwise id is added after this check and the
                // same fields are PUT to updateCollect; for example, id "7" edits folder 7.
                if (StringUtils.isTrimEmpty(id)) {
                    return api.createCollect(map);
                }
                map.put("id", id);
                return api.updateCollect(map);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }

    /**
     * 删除收藏夹
     */
    public void deleteCollect(boolean showProgress, final String id, RequestListener<Object> listener) {
        AbstractRequestFunc<SettingApi> func = new AbstractRequestFunc<SettingApi>(context, listener) {
            @Override
            public Observable getObservable(SettingApi api) {
                // This uses the same path form as getCollect but with DELETE; for example, id "7"
                // sends DELETE api/sys/collect/7.
                return api.deleteCollect(id);
            }

            @Override
            public Class<SettingApi> getRequestInterfaceClass() {
                return SettingApi.class;
            }
        };
        func.setShowProgress(showProgress);
        RequestServer.getInstance().request(func);
    }
}
