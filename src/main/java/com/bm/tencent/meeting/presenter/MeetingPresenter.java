/*
 * Builds the two meeting requests of MeetingApi and hands each one to RequestServer. Each public
 * method wraps its arguments in an AbstractRequestFunc. That func's getRequestInterfaceClass names
 * MeetingApi, and its getObservable fills a query map and calls the matching endpoint. The typed
 * result goes to the listener given to the func. Both methods turn off setBindRxLifecycle and send
 * the request at once, so neither needs the other to be called first.
 */
package com.bm.tencent.meeting.presenter;

import android.content.Context;

import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 会议：选择参会人员、咨询时长
 */
public class MeetingPresenter extends BasePresenter {

    public MeetingPresenter(Context context) {
        super(context);
    }

    /**
     * 搜索可邀请的人员
     *
     * @param keyword 姓名关键字，空则返回全部
     */
    public void searchPersonList(boolean isShowProgress, final String keyword, RequestListener<List<PersonVo>> listener) {
        AbstractRequestFunc<MeetingApi> func = new AbstractRequestFunc<MeetingApi>(context, listener) {
            @Override
            public Class<MeetingApi> getRequestInterfaceClass() {
                return MeetingApi.class;
            }

            @Override
            public Observable getObservable(MeetingApi api) {
                // A capacity of 4 leaves room for three entries before the map resizes (4 × 0.75),
                // which is more than this single keyword needs.
                Map<String, Object> params = new HashMap<>(4);
                params.put("keyword", keyword);
                return api.searchPersonList(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 查询用户与律师的咨询剩余时长
     *
     * @param imUserName 当前用户的IM账号
     * @param userId     律师的用户id
     */
    public void getConsultDuration(final String imUserName, final String userId, RequestListener<ConsultVo> listener) {
        AbstractRequestFunc<MeetingApi> func = new AbstractRequestFunc<MeetingApi>(context, listener) {
            @Override
            public Class<MeetingApi> getRequestInterfaceClass() {
                return MeetingApi.class;
            }

            @Override
            public Observable getObservable(MeetingApi api) {
                Map<String, Object> params = new HashMap<>(4);
                params.put("imUserName", imUserName);
                params.put("userId", userId);
                return api.getConsultDuration(params);
            }
        };
        // Unlike searchPersonList, this request never asks for a progress indicator; the flag is
        // fixed here rather than taken from the caller.
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}
