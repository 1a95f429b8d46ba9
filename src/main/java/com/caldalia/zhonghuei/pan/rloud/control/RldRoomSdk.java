/*
 * Wraps one RldClient in a singleton that moves a room session through the states held in status.
 * initGlobalEnv connects the client, init stores the render context, login parameters and error
 * listener, joinRoom asks to join, and leaveRoom and close wind the session down. Session calls
 * and most client and stream callbacks are queued onto one LooperExecutor thread, so they run
 * there one at a time in the order they were submitted. The class registers itself as observer on
 * the client and on each track stream, updates its own state, and then forwards each event to the
 * single app observer of that kind. When a join is confirmed, it publishes a local camera stream
 * and subscribes to remote streams as the login parameters allow.
 */
package com.caldalia.zhonghuei.pan.rloud.control;

import android.content.Context;
import android.os.Process;

import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.sohu.jch.rloud.util.LooperExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.NBMRoomApiStatus;
import com.sohu.rloud.AudioDataPipe;
import com.sohu.rloud.AudioTrack;
import com.sohu.rloud.Camera1Enumerator;
import com.sohu.rloud.CameraEnumerator;
import com.sohu.rloud.CameraVideoCapturer;
import com.sohu.rloud.EglBase;
import com.sohu.rloud.Logging;
import com.sohu.rloud.RldClient;
import com.sohu.rloud.RldLog;
import com.sohu.rloud.RldTrackStream;
import com.sohu.rloud.RldTrackStreamConfig;
import com.sohu.rloud.VideoRenderer;
import com.sohu.rloud.VideoTrack;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 房间接口的实现类
 */
public class RldRoomSdk implements RldRoomSdkAPI , RldClient.RldConnectObserver,
        RldClient.RldInitObserver,
        RldClient.RldPeerObserver,
        RldTrackStream.RldStreamVideoTrackObserver,
        RldTrackStream.RldStreamAudioTrackObserver,
        RldTrackStream.RldTrackStreamChangedObserver,
        RldTrackStream.RldVideoRenderObserver,
        RldTrackStream.RldAudioPipeObserver{

    /**
     * Created lazily by getInstance and set back to null by close, so the next getInstance after a
     * close builds a new object.
     */
    private static RldRoomSdk intstance = null;

    //EGL上下文，用于渲染
    private EglBase.Context eglContext;

    //API 上下文，用于API 调用
    private Context context;

    //SDK 调用错误回调接口
    public static interface ErrorListener {
        void onError(String error);
    }

    /**
     * Single worker thread that runs session work and callbacks one task at a time; the
     * constructor starts it and close asks it to stop.
     */
    private LooperExecutor executor = null;

    /**
     * Receives the text built by failedForState. Only init sets it, so a state error raised before
     * any init reaches no listener.
     */
    private ErrorListener listener = null;

    /**
     * Session state. Calls compare status.getValue() against fixed thresholds, for example at
     * least Joined for stream control, so the numeric order of NBMRoomApiStatus values decides
     * which calls go ahead. It starts at Closed, and initGlobalEnv proceeds only from Closed.
     */
    NBMRoomApiStatus status = NBMRoomApiStatus.Closed;

    /**
     * Local published stream. publishLocalStream creates it on a confirmed join, and only when
     * publishVideo is set; leaveRoom removes it, releases it and sets it back to null.
     * enableLocalStream, enableRemoteStream and enablePublishStream act only while it is non-null.
     */
    private RldTrackStream localTrackStream = null;

    /**
     * App observers that receive the forwarded callbacks. Each slot holds one observer, so an add
     * replaces the previous one and a remove sets the slot to null, after which those events are
     * only logged.
     */
    private RldClient.RldConnectObserver connectObserver = null;
    private RldClient.RldInitObserver initObserver = null;
    private RldClient.RldPeerObserver peerObserver = null;
    private RldTrackStream.RldStreamVideoTrackObserver videoTrackObserver = null;
    private RldTrackStream.RldStreamAudioTrackObserver audioTrackObserver = null;
    private RldTrackStream.RldTrackStreamChangedObserver changedObserver = null;
    /**
     * Camera capturer opened by publishLocalStream; the camera controls below do nothing while it
     * is null.
     */
    private CameraVideoCapturer capturer = null;

    //rldClient 实例
    private RldClient rldClient = new RldClient();

    //本地roomId
    private String roomName ;
    //本地userId
    private String localUser;

    //登录参数
    private LoginParam loginParam;

    /**
     * Remote peers keyed by RldPeer name. Join replies, share replies and participant joins add to
     * it, a participant leaving removes its entry, and leaveRoom clears it; a second peer with the
     * same name replaces the first.
     */
    private Map<String, RldClient.RldPeer> remoteUsers = new HashMap<>();

    //信令状态，true  有效，false 无效
    private boolean roomConnectFlag;

    //SDK当前状态
    private boolean webrtcAcitive;

    /**
     * Placed into the client configuration when initGlobalEnv runs and handed to the client
     * directly by setToken, so setToken must come before initGlobalEnv for the configuration to
     * carry it.
     */
    private String swapToken;


    /**
     * Private, so instances come only from getInstance; it creates the worker thread with
     * THREAD_PRIORITY_URGENT_DISPLAY and starts it, so tasks can be queued as soon as the
     * constructor returns.
     */
    private RldRoomSdk(){
        //创建rldRoomSDK线程
        executor = new LooperExecutor(this.getClass().getName(),Process.THREAD_PRIORITY_URGENT_DISPLAY);
        executor.requestStart();
    }

    /**
     * RldRoomSDK 单例获取接口
     * @return
     */
    public static RldRoomSdk getInstance() {
        // Builds the instance on the first call, and again after close has cleared it; otherwise
        // it returns the same object.
        if(RldRoomSdk.intstance == null)
            RldRoomSdk.intstance = new RldRoomSdk();
        return RldRoomSdk.intstance;
    }

    @Override
    public void initGlobalEnv(Context context,int timeOut,String url) {
        // Proceeds only from Closed. A second call while status is GlobalInited reports "state
        // error for - current : GlobalInited- to : GlobalInit" instead.
        executor.execute(()->{
            if(status == NBMRoomApiStatus.Closed ) {
                NBMLogCat.debug("RldRoomSdk.initGlobalEnv: ");
                // GlobalInit lasts only for the rest of this task. Status becomes GlobalInited as
                // soon as connect returns; the connection result arrives separately through
                // onConnect or onDisConnect.
                status = NBMRoomApiStatus.GlobalInit;
                //设置rld底层日志
                RldLog.enableTracing("logcat:",
                        EnumSet.of(Logging.TraceLevel.TRACE_ALL),
                        Logging.Severity.LS_INFO);

                Logging.enableTracing("logcat:",
                        EnumSet.of(Logging.TraceLevel.TRACE_ALL),
                        Logging.Severity.LS_INFO);

                //初始化本应用的环境配置,集中处理
                this.context = context;

                //init Client config
                RldClient.RldConfiguration config = new RldClient.RldConfiguration(timeOut, swapToken,1000,3,60*1000,5);
                //输入外部配置参数
                rldClient.initEnv(context, this, config);
                //注册房间信息监听
                rldClient.registerPeerObserver(this);
                //注册连接信息
                rldClient.registerConnectObserver(this);
                //连接服务器
                rldClient.connect(url);
                //init active
                roomConnectFlag = true;
                // IsActive returns webrtcAcitive. This class sets it only here and never sets it
                // back. roomConnectFlag is set true here and set false only in onDisConnect.
                webrtcAcitive = true;
                //init status
                status = NBMRoomApiStatus.GlobalInited;
            } else {
                // Any state other than Closed ends here, and the client is not touched.
                failedForState(status,NBMRoomApiStatus.GlobalInit);
            }
        });
    }

    /**
     *
     * @param renderEGLContext EGLContext for Rendering Stream
     * @param loginParam
     */
    @Override
    public void init(EglBase.Context renderEGLContext,
                     LoginParam loginParam,
                     ErrorListener listener) {
        // Allowed only from GlobalInited or Leave, so new login parameters can be supplied between
        // rooms. It only stores values and makes no client call.
        executor.execute(()->{
            //仅在连接成功或离开房间后可以调用
            if(status.getValue() == NBMRoomApiStatus.GlobalInited.getValue() ||
                    status.getValue() == NBMRoomApiStatus.Leave.getValue()) {
                // Initing is set and replaced within the same task, so no other task on the
                // executor sees it.
                status = NBMRoomApiStatus.Initing;
                NBMLogCat.debug("RldRoomSdk.init: ");
                this.listener = listener;
                this.eglContext = renderEGLContext;
                // Join, publish, subscribe and camera code later read loginParam without a null
                // check, so init must run before joinRoom.
                this.loginParam = loginParam;
                //change status
                status = NBMRoomApiStatus.Inited;
            } else {
                failedForState(status , NBMRoomApiStatus.Initing);
            }

        });
    }

    /**
     * Observer add and remove calls run on the caller's thread, while the forwarding callbacks
     * read these fields on the executor thread.
     */
    @Override
    public void addConnectObserver(RldClient.RldConnectObserver connectObserver) {
        this.connectObserver = connectObserver;
    }

    @Override
    public void addInitObserver(RldClient.RldInitObserver initObserver) {
        this.initObserver = initObserver;
    }

    @Override
    public void addPeerObserver(RldClient.RldPeerObserver peerObserver) {
        this.peerObserver = peerObserver;
    }

    @Override
    public void addStreamVideoTrackObserver(RldTrackStream.RldStreamVideoTrackObserver videoTrackObserver) {
        this.videoTrackObserver = videoTrackObserver;
    }

    @Override
    public void addStreamAudioTrackObserver(RldTrackStream.RldStreamAudioTrackObserver audioTrackObserver) {
        this.audioTrackObserver = audioTrackObserver;
    }

    @Override
    public void addMediaStreamObserver(RldTrackStream.RldTrackStreamChangedObserver changedObserver) {
        this.changedObserver = changedObserver;
    }

    @Override
    public void removeConnectObserver() {
        connectObserver = null;
    }

    @Override
    public void removeInitObserver() {
        initObserver = null;
    }

    @Override
    public void removePeerObserver() {
        peerObserver = null;
    }

    @Override
    public void removeStreamVideoTrackObserver() {
        videoTrackObserver = null;
    }

    @Override
    public void removeStreamAudioTrackObserver() {
        audioTrackObserver = null;
    }

    @Override
    public void removeChangedObserver() {
        changedObserver = null;
    }

    /**
     * False until the initGlobalEnv task has run, then true for the rest of this instance's life,
     * including after close.
     */
    @Override
    public boolean IsActive() {
        NBMLogCat.debug("RldRoomSdk.IsActive: ");
        return  webrtcAcitive;
    }

    /**
     * Runs on the caller's thread rather than the executor. The token goes to the current client
     * at once and is also kept for the configuration in a later initGlobalEnv.
     */
    @Override
    public void setToken(String token){
        NBMLogCat.debug("NBMRoomAPI.setToken: ");
        this.swapToken = token;
        if (this.rldClient != null) {
            rldClient.setToken(token);
        }
    }

    @Override
    public String getToken() {
        return this.swapToken;
    }

    /**
     * Accepted from Inited or Leave, so a room can be rejoined after leaving while keeping the
     * earlier login parameters. Status stays Joining until onJoinedRoom arrives. The names stored
     * here are later used by sendMessage and leaveRoom.
     */
    @Override
    public void joinRoom(String roomName,String userName) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.joinRoom: ");
            if(status.getValue() == NBMRoomApiStatus.Inited.getValue() ||
                    status.getValue() == NBMRoomApiStatus.Leave.getValue()) {
                status = NBMRoomApiStatus.Joining;
                this.roomName = roomName;
                this.localUser = userName;
                //开启连接服务器的通道
                rldClient.joinRoom(roomName, userName);
            } else {
                failedForState(status, NBMRoomApiStatus.Joining);
            }
        });
    }

    /**
     * Requires Joined or higher. In any other state the request is dropped without calling
     * failedForState, and the same holds for unshareRoom and sendMessage.
     */
    @Override
    public void shareRoom(String roomName) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.shareRoom: ");
            if(status.getValue() >= NBMRoomApiStatus.Joined.getValue()) {
                rldClient.shareRoom(roomName);
            }
         });
    }

    @Override
    public void unshareRoom(String roomName) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.unshareRoom: ");
            if(status.getValue() >= NBMRoomApiStatus.Joined.getValue()) {
                rldClient.unshareRoom( roomName);
            }
        });
    }

    /**
     * Passes localUser along with the message; that field stays null until the first joinRoom
     * stores a name.
     */
    @Override
    public void sendMessage(String roomId,String targe,String msg) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.sendMessage: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue()) {
                rldClient.sendMessage(roomId, localUser, targe, msg);
            }
        });
    }

    /**
     * Status turns to Leave before anything else, so a late onJoinedRoom, which acts only while
     * Joining, is ignored. Peers are forgotten and the local stream is torn down before the leave
     * request is sent.
     */
    @Override
    public void leaveRoom() {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.leaveRoom: ");
            if(status.getValue() >= NBMRoomApiStatus.Joining.getValue()) {
                status = NBMRoomApiStatus.Leave;
                //清除房间用户信息
                remoteUsers.clear();
                //关闭输出流
                if(localTrackStream != null) {
                    // The stream is detached from the client before it is released, and the field
                    // is set to null so the stream toggles below stop using it.
                    rldClient.removeStream(localTrackStream);
                    localTrackStream.release();
                    localTrackStream = null;
                }
                //发送离开房间信号
                rldClient.leaveRoom(localUser,roomName);
            } else {
                failedForState(status, NBMRoomApiStatus.Leave);
            }
        });

    }

    @Override
    public void close() {
        executor.execute(()->{
            // Runs only while the state is above Closing. The client is closed before the executor
            // is asked to stop, and the singleton field is cleared, so getInstance builds a
            // fresh object afterwards.
            if(status.getValue() > NBMRoomApiStatus.Closing.getValue()) {
                status = NBMRoomApiStatus.Closing;
                rldClient.close();
                executor.requestStop();
                status = NBMRoomApiStatus.Closed;
                if(RldRoomSdk.intstance == this)
                    RldRoomSdk.intstance = null;
            }
        });
    }

    /**
     * Runs on the caller's thread. For 90 and 270, width and height from loginParam are swapped,
     * so 640x480 becomes 480x640; 0 and 180 keep them as they are. Any other angle, or a call
     * before a capturer exists, does nothing.
     */
    @Override
    public void changeCameraOrientation(int orientation) {
        if(capturer != null) {
            switch (orientation) {
                case 0:
                    capturer.changeCaptureFormat(
                            this.loginParam.getVideoWidth(),
                            this.loginParam.getVideoHeight(),
                            orientation);
                    break;
                case 90:
                    capturer.changeCaptureFormat(
                            this.loginParam.getVideoHeight(),
                            this.loginParam.getVideoWidth(),
                            orientation);
                    break;
                case 180:
                    capturer.changeCaptureFormat(
                            this.loginParam.getVideoWidth(),
                            this.loginParam.getVideoHeight(),
                            orientation);
                    break;
                case 270:
                    capturer.changeCaptureFormat(
                            this.loginParam.getVideoHeight(),
                            this.loginParam.getVideoWidth(),
                            orientation);
                    break;
            }
        }
    }

    /**
     * Asks the capturer when status is at least Inited and a capturer exists. Otherwise it logs a
     * warning with the state name and answers true.
     */
    @Override
    public boolean isFrontCamera() {
        if(status.getValue() >= NBMRoomApiStatus.Inited.getValue() && capturer != null)
            return capturer.isFrontCamera();
        else
            NBMLogCat.warn("RldRoomSdk.isFrontCamera: " + status.name());
        return true;
    }

    /**
     * Hands the flag unchanged to the capturer's diableBeauty, and only when status is at least
     * Inited and a capturer exists.
     */
    @Override
    public void disableBeauty(boolean isBeauty) {
        if(status.getValue() >= NBMRoomApiStatus.Inited.getValue() && capturer != null)
             capturer.diableBeauty(isBeauty);
    }

    @Override
    public void enableFaceUnity(boolean enable){
    }

    @Override
    public void setFaceUnityPropData(byte[] data) {
    }

    /**
     * Runs on the caller's thread. Both outcomes of the switch are only logged and no field
     * changes, so isFrontCamera still asks the capturer for the current side.
     */
    @Override
    public void swapCameraPosition() {
        if(status.getValue() >= NBMRoomApiStatus.Inited.getValue() && capturer != null)
            capturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                    NBMLogCat.debug("RldRoomSdk.onCameraSwitchDone: " + isFrontCamera);
                }

                @Override
                public void onCameraSwitchError(String errorDescription) {
                    NBMLogCat.debug("RldRoomSdk.onCameraSwitchError: " + errorDescription);
                }
            });
    }

    /**
     * Publishes or unpublishes the local stream while Joined or above. Nothing happens when
     * publishVideo was off at join time, because localTrackStream is then never created.
     */
    @Override
    public void enableLocalStream(boolean isAble) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.enableLocalStream: " + isAble);
            if(status.getValue() >= NBMRoomApiStatus.Joined.getValue()) {
                if(localTrackStream != null) {
                    if(loginParam.isPublishVideo()) {
                        if(isAble) {
                            localTrackStream.publish();
                        }else{
                            localTrackStream.unPublish();
                        }
                    }
                }
            }
        });

    }

    /**
     * Also requires localTrackStream and receiveVideo, so with publishVideo off this call does
     * nothing.
     */
    @Override
    public void enableRemoteStream(boolean isAble) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.enableRemoteStream: " + isAble + "  " + remoteUsers.size());
            if(status.getValue() >= NBMRoomApiStatus.Joined.getValue()) {
                if(localTrackStream != null) {
                    if(loginParam.isReceiveVideo()) {
                        if(isAble) {
                            // Only getFirstStream of each peer is toggled; any further streams
                            // that onJoinedRoom subscribed keep their state.
                            for(RldClient.RldPeer iter : remoteUsers.values()) {
                                RldTrackStream trackStream = iter.getFirstStream();
                                if(trackStream != null) {
                                    trackStream.subscirbe();
                                }
                            }
                        }else{
                            for(RldClient.RldPeer iter : remoteUsers.values()) {
                                RldTrackStream trackStream = iter.getFirstStream();
                                if(trackStream != null) {
                                    trackStream.unsubscirbe();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * An id equal to localUser toggles publishing of the local stream. Any other id is looked up
     * in remoteUsers, and that peer's first stream is subscribed or unsubscribed; unknown ids are
     * ignored. A null userId throws on equals inside the task.
     */
    @Override
    public void enablePublishStream(String userId, boolean able) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.enablePublishStream: " + userId + "  " + able);
            if(status.getValue() >= NBMRoomApiStatus.Joined.getValue()) {
                if(localTrackStream != null) {
                    if(userId.equals(localUser)) {
                        if(able) {
                            localTrackStream.publish();
                        }else{
                            localTrackStream.unPublish();
                        }
                    } else {
                        RldClient.RldPeer rldPeer = remoteUsers.get(userId);
                        if(rldPeer != null) {
                            RldTrackStream stream = rldPeer.getFirstStream();
                            if(stream != null) {
                                if(able) {
                                    stream.subscirbe();
                                }else{
                                    stream.unsubscirbe();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Client callbacks are posted back onto the executor so they run in order with queued API
     * calls. A connect event that arrives while the status value is below Inited is dropped, not
     * kept for later.
     */
    @Override
    public void onConnect(){
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onConnect: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (connectObserver != null)
                    connectObserver.onConnect();
        });
    }

    @Override
    public void onMessage(String roomId,RldClient.RldPeer peer,String msg) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onMessage: " + roomId + "  " + peer.getName() + "  " + msg);
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (peerObserver != null)
                    peerObserver.onMessage(roomId,peer,msg);
         });
    }

    /**
     * roomConnectFlag is cleared in every state, even when the observer is not told.
     */
    @Override
    public void onDisConnect(){
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onDisConnect: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (connectObserver != null)
                    connectObserver.onDisConnect();
            roomConnectFlag = false;
        });
    }

    /**
     * Uses the lower GlobalInited threshold, so it can be forwarded before init has run.
     */
    @Override
    public void onInitialized(){
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onInitialized: ");
            if(status.getValue() >= NBMRoomApiStatus.GlobalInited.getValue())
                if (initObserver != null)
                    initObserver.onInitialized();
        });
    }

    /**
     * Forwarded to initObserver, the same slot as onInitialized, not to connectObserver.
     */
    @Override
    public void onClosed(){
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onClosed: ");
            if(status.getValue() >= NBMRoomApiStatus.Closed.getValue())
                if (initObserver != null)
                    initObserver.onClosed();
        });
    }

    /**
     * Forwarded without any status check; onEvicted is the same.
     */
    @Override
    public void onFailed(int code,String msg) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onFailed: ");
            if (peerObserver != null)
                peerObserver.onFailed(code,msg);
        });
    }

    /**
     * Acts only while Joining, so a duplicate reply or one that arrives after leaveRoom is
     * ignored. The local stream id is userId plus "_android", so user u1 publishes "u1_android".
     */
    @Override
    public void onJoinedRoom(String roomId, String userId, RldClient.RldPeer[] peers) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onJoinedRoom: ");
            if(status.getValue() == NBMRoomApiStatus.Joining.getValue()) {
                //进入Joined 状态
                status = NBMRoomApiStatus.Joined;
                String localStreamId = userId + "_android";
                //发布本地视频流
                if(loginParam.isPublishVideo()) {
                    publishLocalStream(roomId, userId, localStreamId);
                }
                //处理已存在的远端发布流
                for (RldClient.RldPeer iter : peers) {
                    //save peerUsers
                    remoteUsers.put(iter.getName(), iter);
                    // Peers are stored even with receiveVideo off, so enablePublishStream can
                    // still find and subscribe them later.
                    RldTrackStream[] streams = iter.getTrackStreams();
                    //订阅远端视频流
                    if(loginParam.isReceiveVideo()) {
                        for (RldTrackStream stream : streams) {
                            NBMLogCat.debug("RldRoomSdk.onJoinedRoom: " + stream);
                            //在rldTrackStream初始化完毕后才可以订阅流
                            subscirbeRemoteStream(stream);
                        }
                    }
                }
                // The app observer hears of the join only after the local publish and the remote
                // subscriptions have been started.
                if (peerObserver != null)
                    peerObserver.onJoinedRoom(roomId,userId,peers);
            }
        });
    }

    /**
     * Handles peers the same way as onJoinedRoom, but makes no state change and no local publish,
     * and acts only from Joined upward.
     */
    @Override
    public void onSharedRoom(String roomId, RldClient.RldPeer[] peers) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onSharedRoom: ");
            if(status.getValue() >= NBMRoomApiStatus.Joined.getValue()) {
                //处理已存在的远端发布流
                for (RldClient.RldPeer iter : peers) {
                    //save peerUsers
                    remoteUsers.put(iter.getName(),iter);
                    RldTrackStream[] streams = iter.getTrackStreams();
                    //订阅远端视频流
                    if(loginParam.isReceiveVideo()) {
                        for (RldTrackStream stream : streams) {
                            NBMLogCat.debug("RldRoomSdk.onSharedRoom: " + stream);
                            //在rldTrackStream初始化完毕后才可以订阅流
                            subscirbeRemoteStream(stream);
                        }
                    }
                }
                if (peerObserver != null)
                    peerObserver.onSharedRoom(roomId,peers);
            }
        });
    }


    /**
     * The observer is called before the peer is stored, so remoteUsers does not yet hold it during
     * that callback.
     */
    @Override
    public void onParticipantJoin(String roomId, RldClient.RldPeer peer) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onParticipantJoin: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue()) {
                if (peerObserver != null)
                    peerObserver.onParticipantJoin(roomId, peer);
                //save peerUsers
                remoteUsers.put(peer.getName(),peer);
            }
        });
    }

    /**
     * The observer is called before removal, so the peer is still in remoteUsers during that
     * callback.
     */
    @Override
    public void onParticipantLeft(String roomId, RldClient.RldPeer peer) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onParticipantLeft: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue()) {
                if (peerObserver != null)
                    peerObserver.onParticipantLeft(roomId, peer);
                //remove peerUsers
                remoteUsers.remove(peer.getName());
            }
        });
    }

    @Override
    public void onEvicted(String roomId,RldClient.RldPeer peer) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onEvicted: ");
            if (peerObserver != null)
                peerObserver.onEvicted(roomId,peer);
        });
    }

    /**
     * Each newly published stream is passed to the observer and then subscribed when receiveVideo
     * is set; its owner is not added to remoteUsers here.
     */
    @Override
    public void onStreamPublished(RldTrackStream trackStream) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onStreamPublished: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue()) {
                if (peerObserver != null)
                    peerObserver.onStreamPublished(trackStream);
                //订阅远程视频流
                if(loginParam.isReceiveVideo())
                    subscirbeRemoteStream(trackStream);
                NBMLogCat.debug("RldRoomSdk.onStreamPublished: ");
            }
        });
    }

    /**
     * Unsubscribes whatever receiveVideo is set to, and does so before notifying the observer.
     */
    @Override
    public void onStreamUnpublished(RldTrackStream trackStream) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onStreamUnpublished: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue()) {
                //取消订阅
                trackStream.unsubscirbe();
                if (peerObserver != null)
                    peerObserver.onStreamUnpublished(trackStream);
            }
        });
    }

    /**
     * Track events from the local stream and from subscribed remote streams all arrive here,
     * because this object registers as the track observer of both.
     */
    @Override
    public void onAudioTrackAdded(RldTrackStream stream, AudioTrack audioTrack) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onAudioTrackAdded: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (audioTrackObserver != null)
                    audioTrackObserver.onAudioTrackAdded(stream,audioTrack);
        });
    }

    @Override
    public void onAudioTrackRemoved(RldTrackStream stream, AudioTrack audioTrack) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onAudioTrackRemoved: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (audioTrackObserver != null)
                    audioTrackObserver.onAudioTrackRemoved(stream,audioTrack);
        });
    }

    @Override
    public void onVideoTrackAdded(RldTrackStream stream, VideoTrack videoTrack) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onVideoTrackAdded: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (videoTrackObserver != null)
                    videoTrackObserver.onVideoTrackAdded(stream,videoTrack);
        });
    }

    @Override
    public void onVideoTrackRemoved(RldTrackStream stream, VideoTrack videoTrack) {
        executor.execute(()->{
            NBMLogCat.debug("RldRoomSdk.onVideoTrackRemoved: ");
            if(status.getValue() >= NBMRoomApiStatus.Inited.getValue())
                if (videoTrackObserver != null)
                    videoTrackObserver.onVideoTrackRemoved(stream,videoTrack);
        });
    }

    //本地私有API,打开摄像头
    private void OpenVideoCaptureDevice(){
        NBMLogCat.debug("RldRoomSdk.OpenVideoCaptureDevice: ");
        // Each call builds a new capturer and overwrites the field; it becomes null when no camera
        // device gives a capturer.
        this.capturer = createCameraCapturer(new Camera1Enumerator(false));
    }

    private void publishLocalStream(String roomId,String userName,String streamId){
        // Builds the stream config from loginParam, opens the camera, attaches the capturer and
        // EGL context, registers this object for every stream callback, adds the stream to the
        // room, publishes it and then starts status reports. The camera must be opened first,
        // because setVideoCapture reads the capturer field.
        NBMLogCat.debug("RldRoomSdk.publishLocalStream: " + roomId + "  " + userName + "  " +streamId);
        //初始化track 流参数配置
        RldTrackStreamConfig.RldTrackStreamConfigBuilder builder =
                RldTrackStreamConfig.RldTrackStreamConfigBuilder.create();
        builder.setHasAudio(this.loginParam.isAudioAble())
                .setHasVideo(this.loginParam.isVideoAble())
                .setFps(this.loginParam.getCamerFps())
                .setVideoHeight(this.loginParam.getVideoHeight())
                .setVideoWidth(this.loginParam.getVideoWidth())
                .setVideoBandWidth(this.loginParam.getVideoStartBitrate())
                .setAudioBandWidth(this.loginParam.getAudioStartBitrate())
                .setAudioCodec(this.loginParam.getAudioCodec())
                .setVideoCodec(this.loginParam.getVideoCodec());
        //开启视频捕获
        OpenVideoCaptureDevice();
        //创建流
        localTrackStream = RldTrackStream.create(builder.getConfig());
        localTrackStream.setVideoCapture(this.eglContext,this.capturer);
        //添加对流的各种监听
        localTrackStream.registerAudioTrackObserver(this);
        localTrackStream.registerVideoTrackObserver(this);
        localTrackStream.registerStreamChangedObserver(this);
        localTrackStream.registerAudioObserver(this);
        localTrackStream.registerVideoObserver(this);
        //添加本地流到房间并且发布视频流
        rldClient.addStream(localTrackStream,roomId);
        localTrackStream.publish();
        //开启MediaStream状态报告
        localTrackStream.startReportStatus();
    }

    /**
     * Replaces the remote stream's configured fps with the local camera fps. Observers are
     * registered before subscirbe so that events from the subscription reach this object.
     */
    private void subscirbeRemoteStream(RldTrackStream stream){
        RldTrackStreamConfig config = stream.getConfig();
        config.setFps(this.loginParam.getCamerFps());
        stream.registerVideoObserver(this);
        stream.registerAudioObserver(this);
        stream.registerAudioTrackObserver(this);
        stream.registerVideoTrackObserver(this);
        stream.subscirbe();
    }

    /**
     * Makes two passes over the device list: front-facing devices first, then the rest, returning
     * the first non-null capturer. With a back camera listed before a front camera, the front one
     * is still chosen. Returns null for an empty list or when every createCapturer call returns
     * null.
     */
    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Creating front facing camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName,null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Looking for other cameras.");
        for (String deviceName :  deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                NBMLogCat.debug("RldRoomSdk.createCameraCapturer: Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Names both states in the message; joinRoom while Closed gives "state error for - current :
     * Closed- to : Joining". The message is always logged and also sent to the listener when one
     * is set.
     */
    private void failedForState(NBMRoomApiStatus currentStatus,NBMRoomApiStatus forStatus ) {
        String msg = "state error for - current : " +
                currentStatus.name() +
                "- to : " + forStatus.name();
        NBMLogCat.debug("NBMRoomAPI.failedForState: [currentStatus, forStatus]-" + msg );
        if(this.listener != null)
            listener.onError(msg);
    }

    /**
     * These stream callbacks run on the caller's thread, not the executor, and only log or do
     * nothing.
     */
    @Override
    public void onStreamStateChange(RldTrackStream rldTrackStream,
             RldTrackStream.ConnectionState newState){
        NBMLogCat.debug("RldRoomSdk.onStreamStateChange: " + rldTrackStream + "  " + newState.name());
    }

    @Override
    public void onStreamReport(RldTrackStream stream,RldTrackStream.RldStatsReport report){
    }

    @Override
    public void onVideoRendererAdded(RldTrackStream stream, VideoRenderer Render) {
        NBMLogCat.debug("RldRoomSdk.onVideoRendererAdded: ");
    }

    @Override
    public void onAudioPipeObserver(RldTrackStream rldTrackStream,
                                    AudioDataPipe dataPipe) {
        NBMLogCat.debug("RldRoomSdk.onAudioPipeObserver: ");
    }
}
