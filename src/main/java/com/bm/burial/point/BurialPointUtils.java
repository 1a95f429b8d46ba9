/*
 * Builds analytics payloads for page and button events and passes them to BurialPointPresenter.
 * Each event is dropped unless a user is logged in. Optional fields are added only when they are
 * non-blank, and then a common set of device and module parameters is merged in. MODULE_CODE is
 * shared static state that getPublicParams reads on every event, so setModuleCode must run before
 * events that should carry it. Exceptions while building or sending are caught and printed, so
 * callers never see a failure.
 */
package com.bm.burial.point;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.base.util.JsonParseUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;

import java.util.HashMap;

public class BurialPointUtils {
    /**
     * Mutable and shared by all callers; an event sent before setModuleCode reports an empty
     * moduleCode.
     */
    public static String MODULE_CODE = "";

    public static void setModuleCode(String moduleCode) {
        MODULE_CODE = moduleCode;
    }

    /**
     * 退出h5，h5页面埋点
     */
    public static void exitH5(String pointPageJson) {
        // Blank or whitespace-only JSON means there is no page event to report.
        if (StringUtils.isTrimEmpty(pointPageJson)) {
            return;
        }
        // The JSON fields map onto the full page() overload; no callback is passed, so any
        // returned id is discarded.
        PagePointVo pagePointVo = JsonParseUtil.jsonStrToObject(pointPageJson, PagePointVo.class);
        BurialPointUtils.page(pagePointVo.getPagePointType(),
                pagePointVo.getPid(),
                pagePointVo.getPointCode(),
                pagePointVo.getPointName(),
                pagePointVo.getCaseType(),
                pagePointVo.getCaseId(),
                pagePointVo.getCaseName(),
                null
        );
    }

    /**
     * 页面埋点
     */
    public static void page(int pagePointType, String pid, String pointCode, String pointName, Callback callback) {
        // The case fields are passed as null, and the isTrimEmpty checks below leave them out of
        // the payload.
        page(pagePointType, pid, pointCode, pointName, null, null, null, callback);
    }

    /**
     * 页面埋点
     */
    public static void page(int pagePointType, String pid, String pointCode, String pointName, String caseType, String caseId, String caseName, Callback callback) {
        // All failures in this method, including a throwing parse or network setup, are caught and
        // printed rather than propagated.
        try {
            if (!UserManager.getInstance().isLogin()) {
                //未登录，不埋点
                return;
            }
            // Type 2 requires a pid. Note the check uses isEmpty: a pid of " " passes here, but
            // the isTrimEmpty check below then leaves it out of the map, so the event is sent
            // without a pid key.
            if (pagePointType == 2 && StringUtils.isEmpty(pid)) {
                //pagePointType为2时需要pid，否则不埋点
                return;
            }
            // The capacity of 4 is only a starting size; with all optional fields plus the six
            // public params the map grows past it.
            HashMap<String, Object> map = new HashMap<>(4);
            map.put("pagePointType", pagePointType);
            if (!StringUtils.isTrimEmpty(pid)) {
                map.put("pid", pid);
            }
            // pointCode is put unconditionally, even when null, unlike the optional fields around
            // it.
            map.put("pointCode", pointCode);
            if (!StringUtils.isTrimEmpty(pointName)) {
                map.put("pointName", pointName);
            }
            if (!StringUtils.isTrimEmpty(caseType)) {
                map.put("caseType", caseType);
            }
            if (!StringUtils.isTrimEmpty(caseId)) {
                map.put("caseId", caseId);
            }
            if (!StringUtils.isTrimEmpty(caseName)) {
                map.put("caseName", caseName);
            }
            // The public keys (moduleCode, device info, platform, clientType, systemType) do not
            // overlap the event keys, so nothing here is overwritten.
            map.putAll(getPublicParams());
            LogUtils.e("页面埋点：", map.toString());
            // The callback receives the response data string, logged as the id returned for the
            // page event. Failures are silently ignored.
            BurialPointPresenter.getInstance().pagePoint(map, new RequestListener<String>() {
                @Override
                public void onRequestSuccess(RequestResult<String> result) {
                    if (callback != null) {
                        callback.call(result.getData());
                        LogUtils.e("页面埋点开始返回id：", result.getData());
                    }
                }

                @Override
                public void onRequestFailure(String msg, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按钮点击埋点
     */
    public static void button(String pointCode, String pointName) {
        button(pointCode, pointName, null, null, null);
    }

    /**
     * 按钮点击埋点
     */
    public static void button(String pointCode, String pointName, String caseType, String caseId, String caseName) {
        // Same login gate and blank-field filtering as page(), but there is no pagePointType or
        // pid and no callback.
        try {
            if (!UserManager.getInstance().isLogin()) {
                //未登录，点击不埋点
                return;
            }
            HashMap<String, Object> map = new HashMap<>(4);
            map.put("pointCode", pointCode);
            if (!StringUtils.isTrimEmpty(pointName)) {
                map.put("pointName", pointName);
            }
            if (!StringUtils.isTrimEmpty(caseType)) {
                map.put("caseType", caseType);
            }
            if (!StringUtils.isTrimEmpty(caseId)) {
                map.put("caseId", caseId);
            }
            if (!StringUtils.isTrimEmpty(caseName)) {
                map.put("caseName", caseName);
            }
            map.putAll(getPublicParams());
            LogUtils.e("按钮埋点：", map.toString());
            // Sent without a listener, so the outcome is visible only in the presenter's log.
            BurialPointPresenter.getInstance().buttonPoint(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh map is built on each call, so callers may modify it; moduleCode reflects whatever
     * was last passed to setModuleCode.
     */
    public static HashMap<String, Object> getPublicParams() {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("moduleCode", MODULE_CODE);
        //设备制造商
        map.put("deviceManufacturer", DeviceUtils.getManufacturer());
        //设备型号
        map.put("deviceModel", DeviceUtils.getModel());
        map.put("platform", "1");
        map.put("clientType", "APP");
        map.put("systemType", "ANDROID");
        return map;
    }

    /**
     * Receives the data string of a successful page-event response; it is invoked only when a
     * callback was supplied.
     */
    public interface Callback {
        void call(String id);
    }
}
