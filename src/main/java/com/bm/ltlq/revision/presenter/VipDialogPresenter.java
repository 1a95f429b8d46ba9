/*
 * Sends requests to LawFirmApi that decide whether to show a VIP prompt or a guarantee prompt,
 * report when those prompts are closed, and record the app version. Each public method builds an
 * anonymous AbstractRequestFunc that names the API interface and the call to make, sets
 * setShowProgress and setBindRxLifecycle to false, and hands it to the shared RequestServer
 * instance. checkOpenVipDialog is the only method that keeps state: it holds the one JoinVipDialog
 * it shows, and when that dialog is dismissed it clears the field and calls closeVipDialog.
 * checkLookGuaranteeDialog passes its result to the caller's listener rather than acting on it
 * itself.
 */
package com.bm.ltlq.revision.presenter;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.bm.law.firm.mode.api.LawFirmApi;
import com.bm.ltlq.revision.view.widget.JoinVipDialog;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class VipDialogPresenter extends BasePresenter {
    /**
     * The dialog created by checkOpenVipDialog; it is null before the first one and after each
     * dismissal, so a later check can build a new one.
     */
    private JoinVipDialog joinVipDialog;
    public VipDialogPresenter(Context context) {
        super(context);
    }

    /**
     * The dialog appears only from onRequestSuccess, when the response is non-null and its data is
     * true; a failed request is ignored.
     */
    public void checkOpenVipDialog() {
        AbstractRequestFunc<LawFirmApi> abstractRequestFunc = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Boolean>() {

            @Override
            public void onRequestSuccess(RequestResult<Boolean> response) {
                // Show the VIP dialog only when the server asks for it and none is showing yet
                if(response != null && response.getData()){
                    // A dialog that exists but is no longer showing gets replaced, while one that
                    // is still showing blocks a second one, so repeated checks while it is open
                    // create nothing.
                    if(joinVipDialog == null || !joinVipDialog.isShowing()){
                        joinVipDialog = new JoinVipDialog(context, new JoinVipDialog.JoinVipListener() {
                            @Override
                            public void dialogDismiss() {
                                // The field is cleared first so the next checkOpenVipDialog starts
                                // fresh, and then the server is told the dialog was closed.
                                joinVipDialog = null;
                                closeVipDialog();
                            }

                            @Override
                            public void closeDialog() {

                            }
                        });
                        joinVipDialog.show();
                    }
                }
            }

            @Override
            public void onRequestFailure(String error, Throwable throwable) {

            }
        }) {
            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                return lawFirmApi.checkOpenVipDialog();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };

        // Every request in this class uses these same two settings before it is handed to
        // RequestServer.
        abstractRequestFunc.setShowProgress(false);
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * Reports that the VIP dialog was dismissed; it is called only from the dialog's dismiss
     * callback, and both success and failure are ignored.
     */
    private void closeVipDialog() {
        AbstractRequestFunc<LawFirmApi> abstractRequestFunc = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Object>() {

            @Override
            public void onRequestSuccess(RequestResult<Object> response) {
            }

            @Override
            public void onRequestFailure(String error, Throwable throwable) {
            }
        }) {
            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                return lawFirmApi.closeVipDialog();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };

        abstractRequestFunc.setShowProgress(false);
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * Sends the running app's version name under the key version; the response is ignored whether
     * it succeeds or fails.
     */
    public void saveLastVersion() {
        AbstractRequestFunc<LawFirmApi> abstractRequestFunc = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Object>() {

            @Override
            public void onRequestSuccess(RequestResult<Object> response) {
            }

            @Override
            public void onRequestFailure(String error, Throwable throwable) {
            }
        }) {
            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                // The map is built inside getObservable, so AppUtils reads the version name when
                // the request function asks for the observable.
                Map<String,Object> map = new HashMap<>();
                map.put("version", AppUtils.getAppVersionName());
                return lawFirmApi.saveLastVersion(map);
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };

        abstractRequestFunc.setShowProgress(false);
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * Unlike the other methods, success and failure go to the given listener unchanged. The
     * listener must be non-null, or either callback throws when it forwards.
     */
    public void checkLookGuaranteeDialog(RequestListener<String> listener) {
        AbstractRequestFunc<LawFirmApi> abstractRequestFunc = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<String>() {

            @Override
            public void onRequestSuccess(RequestResult<String> response) {
                listener.onRequestSuccess(response);
            }

            @Override
            public void onRequestFailure(String error, Throwable throwable) {
                listener.onRequestFailure(error,throwable);
            }
        }) {
            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                return lawFirmApi.checkLookGuaranteeDialog();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };

        abstractRequestFunc.setShowProgress(false);
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * Reports that the guarantee dialog was closed. Unlike closeVipDialog it is public, so callers
     * decide when to send it, and its responses are ignored.
     */
    public void closeLookGuaranteeDialog() {
        AbstractRequestFunc<LawFirmApi> abstractRequestFunc = new AbstractRequestFunc<LawFirmApi>(context, new RequestListener<Object>() {

            @Override
            public void onRequestSuccess(RequestResult<Object> response) {
            }

            @Override
            public void onRequestFailure(String error, Throwable throwable) {
            }
        }) {
            @Override
            public Observable getObservable(LawFirmApi lawFirmApi) {
                return lawFirmApi.closeLookGuaranteeDialog();
            }

            @Override
            public Class<LawFirmApi> getRequestInterfaceClass() {
                return LawFirmApi.class;
            }
        };

        abstractRequestFunc.setShowProgress(false);
        abstractRequestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(abstractRequestFunc);
    }
}
