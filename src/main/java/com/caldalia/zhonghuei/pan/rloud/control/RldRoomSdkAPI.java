/*
 * Declares the contract of a real-time room client: global and per-session setup, joining, leaving
 * and sharing rooms, peer messaging, local camera and beauty-filter controls, and registration of
 * observers for init, connection, peer and stream-track events. The nested Builder fetches the
 * instance from RldRoomSdk.getInstance() and forwards token and close calls to it, so callers can
 * chain setup. Each observer kind has an add method and a remove method that takes no argument.
 */
package com.caldalia.zhonghuei.pan.rloud.control;

import android.content.Context;

import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.sohu.rloud.EglBase;
import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldTrackStream;

public interface RldRoomSdkAPI {

    /**
     * Each constructor call stores RldRoomSdk.getInstance() in a static field, so every Builder
     * and shareSDKInstance() return what the most recent construction fetched. The setters return
     * this, so calls can be chained.
     */
    public static class Builder {
        /**
         * Static, so it is shared by all Builder instances rather than held per Builder.
         */
        private static RldRoomSdkAPI sdkAPI;

        public Builder() {
            sdkAPI = RldRoomSdk.getInstance();
        }

        public RldRoomSdkAPI shareSDKInstance() {
            return sdkAPI;
        }

        public Builder setToken(String token) {
            sdkAPI.setToken(token);
            return this;
        }

        public Builder close() {
            sdkAPI.close();
            return this;
        }
    }

    public String getToken();
    public void setToken(String token);

    public void initGlobalEnv(final Context context, final int appId,final String appKey);
    public void init(final EglBase.Context renderContext, LoginParam loginParam, RldRoomSdk.ErrorListener errorListener);

    //Room
    public void joinRoom(String roomName, String userName);
    public void leaveRoom();
    public void shareRoom(String roomName);
    public void unshareRoom(String roomName);
    public void sendMessage(String peerId, String msgType, String message);

    // Video Control
    public void setFaceUnityPropData(byte[] data);
    public void disableBeauty(boolean disable);
    public void enableFaceUnity(boolean enable);
    public void enableLocalStream(boolean enable);
    public void enableRemoteStream(boolean enable);
    public void enablePublishStream(String streamId, boolean enable);
    public void swapCameraPosition();
    public boolean isFrontCamera();
    public void changeCameraOrientation(int i);

    public void addInitObserver(final RldClient.RldInitObserver observer);
    public void removeInitObserver();
    public void addConnectObserver(final RldClient.RldConnectObserver observer);
    public void removeConnectObserver();
    public void addPeerObserver(final RldClient.RldPeerObserver observer);
    public void removePeerObserver();

    public void addMediaStreamObserver(final RldTrackStream.RldTrackStreamChangedObserver observer);
    public void removeChangedObserver();

    public void addStreamVideoTrackObserver(final RldTrackStream.RldStreamVideoTrackObserver observer);
    public void removeStreamVideoTrackObserver();

    public void addStreamAudioTrackObserver(final RldTrackStream.RldStreamAudioTrackObserver observer);
    public void removeStreamAudioTrackObserver();

    public void close();

    public boolean IsActive();
}
