/*
 * Wraps a native media stream handle in a Java object: create asks the native layer to build a
 * stream from an RldTrackStreamConfig and keeps the returned long, and each later call is
 * forwarded to a native method. Each register method stores the handle the native side returns for
 * a Java observer. The matching unregister method hands that handle back and zeroes the field, so
 * a zero field means nothing is attached. release runs the unregister steps and unSetVideoCapture
 * before freeing the native stream. The nested types define the observer callbacks and the
 * statistics report passed to RldTrackStreamChangedObserver.onStreamReport.
 */
package com.sohu.rloud;

import android.support.annotation.NonNull;

import com.sohu.jch.rloud.util.NBMLogCat;

public class RldTrackStream {

    /**
     * Handle returned by nativeCreate and later passed to nativeRelease. Being final, it keeps
     * that value for the whole life of the object, including after release.
     */
    private final long nativeTrackStream;
    /**
     * Handle stored by setVideoCapture. Zero means no capture is set, which is what
     * unSetVideoCapture checks before it calls into native code.
     */
    private long nativeCapture;
    /**
     * This and the next four fields each hold the handle returned by one register method. Each
     * starts at zero in the constructor and goes back to zero after its unregister method runs.
     */
    private long nativeVideoRenderObserver;
    private long nativeAudioPipeObserver;
    private long nativeStreamVideoTrackObserver;
    private long nativeStreamAudioTrackObserver;
    private long nativeTrackStreamChangedObserver;
    /**
     * Exposed as they are through getStreamId, getUserName (which returns peerName) and getRoomId.
     */
    private String streamId;
    private String peerName;
    private String roomId;
    static {
        // Loads the JNI library when the class is first initialised. If the library is missing,
        // the UnsatisfiedLinkError is only logged, so the class still loads and the first native
        // method call throws UnsatisfiedLinkError instead.
        try
        {
            System.loadLibrary("rloudJni_so");
            NBMLogCat.debug("RldTrackStream.static initializer: " +
                    "static initializer: ");
        }
        catch (UnsatisfiedLinkError e)
        {
            NBMLogCat.debug("RldTrackStream.static initializer: " +
                    "static initializer error: " + e.getMessage());
        }
    }
    /**
     * 流实例对象的状态
     */
    public enum ConnectionState {
        /**
         * These values reach callers through RldTrackStreamChangedObserver.onStreamStateChange as
         * the stream's new state.
         */
        Inited,        /**< Initialized state, that PeerConnection has been created */
        Connecting,    /**< Connecting state, that PeerConnection is doing signaling and ICE checking */
        Disconnected,  /**< Disconnected state, that PeerConnection connect failed or closed */
        Connected,     /**< Connected state, that PeerConnection has connected and send/recv data */
        Closed;        /**< Closed state, that PeerConnection has closed */
    }
    /**
     * 设置流视频信息参数
     */
    public interface RldStreamVideoTrackObserver {
        /**
         * Each callback receives the stream it belongs to, so one observer instance registered on
         * several streams can tell them apart.
         */
        void onVideoTrackAdded(RldTrackStream stream, VideoTrack track);
        void onVideoTrackRemoved(RldTrackStream stream, VideoTrack track);
    }

    /**
     * 设置流音频信息参数
     */
    public interface RldStreamAudioTrackObserver {
        void onAudioTrackAdded(RldTrackStream stream, AudioTrack track);
        void onAudioTrackRemoved(RldTrackStream stream, AudioTrack track);
    }

    /**
     * 显示视频流信息
     */
    public interface RldVideoRenderObserver {
        void onVideoRendererAdded(RldTrackStream stream, VideoRenderer render);
    }

    /**
     * 音频流信息
     */
    public interface RldAudioPipeObserver {
        void onAudioPipeObserver(RldTrackStream stream, AudioDataPipe pipe);
    }

    /**
     * Registered through registerStreamChangedObserver. startReportStatus and stopReportStatus
     * switch the native status collection on and off.
     */
    public interface RldTrackStreamChangedObserver {
        void onStreamStateChange(RldTrackStream stream, ConnectionState newState);
        void onStreamReport(RldTrackStream stream, RldStatsReport report);
    }

    /**
     * Plain holder with no logic: audio and video each take an RldStatsMedia, transport takes an
     * RldStatsTransport and lifeState takes an RldLifeState. Any part that was never set stays
     * null, so readers should check each getter's result before use.
     */
    public static class RldStatsReport {
        private RldStatsMedia audio;
        private RldStatsMedia video;
        private RldStatsTransport transport;

        /**
         * 流声音信息
         * @return
         */
        public RldStatsMedia getAudio() {
            return audio;
        }

        public void setAudio(RldStatsMedia audio) {
            this.audio = audio;
        }

        public void setVideo(RldStatsMedia video) {
            this.video = video;
        }

        /**
         * 流视频信息
         * @return
         */
        public RldStatsMedia getVideo() {
            return video;
        }

        /**
         * 网络传输信息
         * @return
         */
        public RldStatsTransport getTransport() {
            return transport;
        }

        public RldLifeState getLifeState() {
            return lifeState;
        }

        public void setLifeState(RldLifeState lifeState) {
            this.lifeState = lifeState;
        }

        public void setTransport(RldStatsTransport transport) {
            this.transport = transport;
        }

        /**
         * Although declared after the accessors, this is an ordinary field: the one-argument
         * constructor sets it and the no-argument one leaves it null.
         */
        private RldLifeState lifeState;

        public RldStatsReport(RldLifeState lifeState) {
            this.lifeState = lifeState;
        }

        /**
         * Leaves all four parts null; callers fill them in with the setters.
         */
        public RldStatsReport() {
        }

        /**
         * 音视频类型
         */
        public enum NBMMediaType {
            MediaAudio,
            MediaVedio;
        }


        /**
         * Pairs one RldPeerLifeStatus step with a long time value. The only constructor requires
         * both, and the setters can change either later.
         */
        public static class RldLifeState {
            private RldPeerLifeStatus lifeStatus;
            private long time;
            public RldLifeState(RldPeerLifeStatus lifeStatus, long time) {
                this.lifeStatus = lifeStatus;
                this.time = time;
            }

            public RldPeerLifeStatus getLifeStatus() {
                return lifeStatus;
            }

            public void setLifeStatus(RldPeerLifeStatus lifeStatus) {
                this.lifeStatus = lifeStatus;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }

        public enum RldPeerLifeStatus {
            requestDispatcher, //调度服务器
            gotDispatcher,     //得到调度信息
            startWs,           //连接ws服务器
            connectedWs,       //连接ws服务器成功
            joinRoom,          //发送Join请求
            roomJoined,        //加入新的流
            startStream,       //开始播放流
            haveSdp,           //获得sdp的offer
            iceFailed,         //ice连接失败
            iceCnt,            //ice连接成功
            endStream,         //中断流
            iceClose,          //中断ice,彻底销毁流
            firstFrame;        //收到第一帧
        }

        /**
         * 音频和视频的流状态信息
         */
        public static class RldStatsMedia {
            /**
             * The same class backs both getAudio and getVideo. Every numeric field starts at zero
             * and codec starts at null until its setter runs.
             */
            private String codec;
            /**
             * Kept as a long so that an RTP SSRC, an unsigned 32-bit value, is never stored as a
             * negative number.
             */
            private long ssrc;
            private long bytesSent;//发送的总字节数
            private long byteReceived;//接收到的总字节数
            private long packetsLost;//丢包总数
            private long packetsReceived; //收到的rtp包
            private int framesEncoded;//视频的编码帧
            private int frameRate;   //视频和音频的帧率
            private int width;       //视频宽
            private int height;      //视频高
            private int nacks;       //视频接收nack
            private int plis;       //视频重传关键帧
            private int firs;       //视频fir次数
            private int delay;      //视频延时，毫秒
            private int jitterBuf;  //视频抖动buf大小，毫秒
            /**
             * Unlike the long counters above, these rates are doubles, and no unit is fixed in
             * this class.
             */
            private double byteRecRate; //传输速率
            private double packetRecRate;


            public String getCodec() {
                return codec;
            }

            public void setCodec(String codec) {
                this.codec = codec;
            }

            public long getSsrc() {
                return ssrc;
            }

            public void setSsrc(long ssrc) {
                this.ssrc = ssrc;
            }

            public long getBytesSent() {
                return bytesSent;
            }

            public void setBytesSent(long bytesSent) {
                this.bytesSent = bytesSent;
            }

            /**
             * The setters for byteReceived, packetsLost and packetsReceived come further down,
             * after setJitterBuf.
             */
            public long getByteReceived() {
                return byteReceived;
            }

            public long getPacketsLost() {
                return packetsLost;
            }

            public long getPacketsReceived() {
                return packetsReceived;
            }


            public int getFramesEncoded() {
                return framesEncoded;
            }

            public void setFramesEncoded(int framesEncoded) {
                this.framesEncoded = framesEncoded;
            }

            public int getFrameRate() {
                return frameRate;
            }

            public void setFrameRate(int frameRate) {
                this.frameRate = frameRate;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getNacks() {
                return nacks;
            }

            public void setNacks(int nacks) {
                this.nacks = nacks;
            }

            public int getPlis() {
                return plis;
            }

            public void setPlis(int plis) {
                this.plis = plis;
            }

            public int getFirs() {
                return firs;
            }

            public void setFirs(int firs) {
                this.firs = firs;
            }

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public int getJitterBuf() {
                return jitterBuf;
            }

            public void setJitterBuf(int jitterBuf) {
                this.jitterBuf = jitterBuf;
            }

            public void setByteReceived(long byteReceived) {
                this.byteReceived = byteReceived;
            }

            public void setPacketsLost(long packetsLost) {
                this.packetsLost = packetsLost;
            }

            public void setPacketsReceived(long packetsReceived) {
                this.packetsReceived = packetsReceived;
            }

            public double getByteRecRate() {
                return byteRecRate;
            }

            public void setByteRecRate(double byteRecRate) {
                this.byteRecRate = byteRecRate;
            }

            public double getPacketRecRate() {
                return packetRecRate;
            }

            public void setPacketRecRate(double packetRecRate) {
                this.packetRecRate = packetRecRate;
            }
        }

        /**
         * 传输信息的状态
         */
        public static class RldStatsTransport {
            /**
             * Holds connection-wide figures, as opposed to the per-media RldStatsMedia. The
             * addresses and protocol stay null and the numbers stay zero until set.
             */
            private String localAddress;     //本地ip
            private String remoteAddress;   //对端ip
            private String protocol;  //当前使用的协议
            private long bytesSent; //传输字节数
            private long bytesReceived;//接受字节数
            private long RTT; //往返时延
            private long availableSendBitrate; //传输可用带宽
            private long availableRecvBitrate; //接收可用带宽
            private long transmitBitrate; //传输路径带宽
            /**
             * The two rates are doubles alongside the long byte totals, and getByteSendRate and
             * getByteRecRate return them exactly as set.
             */
            private double byteSendRate; //传输速率
            private double byteRecRate; //传输速率


            public String getLocalAddress() {
                return localAddress;
            }

            public void setLocalAddress(String localAddress) {
                this.localAddress = localAddress;
            }

            public String getRemoteAddress() {
                return remoteAddress;
            }

            public void setRemoteAddress(String remoteAddress) {
                this.remoteAddress = remoteAddress;
            }

            public String getProtocol() {
                return protocol;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public long getBytesSent() {
                return bytesSent;
            }

            public void setBytesSent(long bytesSent) {
                this.bytesSent = bytesSent;
            }

            public long getBytesReceived() {
                return bytesReceived;
            }

            public void setBytesReceived(long bytesReceived) {
                this.bytesReceived = bytesReceived;
            }

            public long getRTT() {
                return RTT;
            }

            public void setRTT(long RTT) {
                this.RTT = RTT;
            }

            public long getAvailableSendBitrate() {
                return availableSendBitrate;
            }

            public void setAvailableSendBitrate(long availableSendBitrate) {
                this.availableSendBitrate = availableSendBitrate;
            }

            public long getTransmitBitrate() {
                return transmitBitrate;
            }

            public void setTransmitBitrate(long transmitBitrate) {
                this.transmitBitrate = transmitBitrate;
            }

            public long getAvailableRecvBitrate() {
                return availableRecvBitrate;
            }

            public void setAvailableRecvBitrate(long availableRecvBitrate) {
                this.availableRecvBitrate = availableRecvBitrate;
            }

            public double getByteRecRate() {
                return byteRecRate;
            }

            public void setByteRecRate(double byteRecRate) {
                this.byteRecRate = byteRecRate;
            }

            public double getByteSendRate() {
                return byteSendRate;
            }

            public void setByteSendRate(double byteSendRate) {
                this.byteSendRate = byteSendRate;
            }
        }
    }

    /**
     * Since the constructor is private, this is the only way to get an instance. The config goes
     * straight to the static nativeCreate, and the returned handle becomes nativeTrackStream.
     */
    public static RldTrackStream create(RldTrackStreamConfig rldTrackStreamConfig) {
        return new RldTrackStream(nativeCreate(rldTrackStreamConfig));
    }

    /**
     * Zeroes the capture handle and every observer handle, so the unregister methods and release
     * see nothing attached yet.
     */
    private RldTrackStream(long nativeTrackStream) {
        this.nativeTrackStream = nativeTrackStream;
        nativeCapture = 0;
        nativeVideoRenderObserver = 0;
        nativeAudioPipeObserver = 0;
        nativeStreamVideoTrackObserver = 0;
        nativeStreamAudioTrackObserver = 0;
        nativeTrackStreamChangedObserver = 0;
    }

    /**
     * Detaches every observer and the capture before nativeRelease, so each unregister call runs
     * while nativeTrackStream has not yet been handed to nativeRelease. The zero checks skip any
     * part that was never registered. stopReportStatus has no guard and always runs.
     */
    public void release() {
        stopReportStatus();
        unRegisterAudioObserver();
        unRegisterAudioTrackObserver();
        unRegisterStreamChangedObserver();
        unRegisterVideoObserver();
        unRegisterVideoTrackObserver();
        unSetVideoCapture();
        nativeRelease(nativeTrackStream);
    }

    /**
     * Package-private, so only classes in this package can read the native handle.
     */
    long getNativeTrackStream() {
        return nativeTrackStream;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns peerName; the method name does not match the field name.
     */
    public String getUserName() {
        return peerName;
    }

    public String getStreamId() {
        return streamId;
    }

    /**
     * 得到流实例对象的配置信息
     * @return
     */
    public RldTrackStreamConfig getConfig() {
       // Returns whatever nativeGetConfig builds on each call. The config passed to create is not
       // kept on the Java side.
       return nativeGetConfig();
    }

    /**
     * 设置视频捕获capture对象
     * @param eglContext
     * @param videoCapturer
     */
    public void setVideoCapture(EglBase.Context eglContext, VideoCapturer videoCapturer) {
        // Overwrites nativeCapture with the new handle. unSetVideoCapture, which release also
        // calls, later passes that stored handle back.
        nativeCapture = nativeSetVideoCapture(eglContext, videoCapturer);
    }

    /**
     * 注册视频监听对象
     * @param observer
     */
    public void registerVideoObserver(@NonNull RldVideoRenderObserver observer) {
        // The returned handle is kept so that unRegisterVideoObserver or release can pass it back
        // to native code. Calling this again replaces the stored handle.
        nativeVideoRenderObserver = nativeRegisterVideoObserver(observer);
    }

    /**
     * 注册音频监听对象
     * @param observer
     */
    public void registerAudioObserver(@NonNull RldAudioPipeObserver observer) {
        // Same pattern as registerVideoObserver; the stored handle is what unRegisterAudioObserver
        // later passes back.
        nativeAudioPipeObserver = nativeRegisterAudioObserver(observer);
    }

    /**
     * 注册视频流监听对象
     * @param observer
     */
    public void registerVideoTrackObserver(@NonNull RldStreamVideoTrackObserver observer) {
        // Same pattern as registerVideoObserver; the stored handle is what
        // unRegisterVideoTrackObserver later passes back.
        nativeStreamVideoTrackObserver = nativeRegisterVideoTrackObserver(observer);
    }

    /**
     * 注册音频流监听对象
     * @param observer
     */
    public void registerAudioTrackObserver(@NonNull RldStreamAudioTrackObserver observer) {
        // Same pattern as registerVideoObserver; the stored handle is what
        // unRegisterAudioTrackObserver later passes back.
        nativeStreamAudioTrackObserver = nativeRegisterAudioTrackObserver(observer);
    }

    /**
     * 流状态改变监听对象
     * @param observer
     */
    public void registerStreamChangedObserver(@NonNull RldTrackStreamChangedObserver observer) {
        // Same pattern as registerVideoObserver; the stored handle is what
        // unRegisterStreamChangedObserver later passes back.
        nativeTrackStreamChangedObserver = nativeRegisterStreamChangedObserver(observer);
    }

    /**
     * 删除capture
     */
    public void unSetVideoCapture() {
        // Zero means no capture was set, so after the first call any repeated call, including the
        // one from release, does nothing.
        if (nativeCapture != 0) {
            // The long returned here is discarded, and nativeCapture is reset to 0 after the
            // call.
            nativeUnSetVideoCapture(nativeCapture);
            nativeCapture = 0;
        }
    }

    /**
     * 删除视频监听对象
     */
    public void unRegisterVideoObserver() {
        // Resetting to zero after the native call makes repeated calls harmless, and lets release
        // call this whether or not an observer was registered.
        if (nativeVideoRenderObserver != 0) {
            nativeUnRegisterVideoObserver(nativeVideoRenderObserver);
            nativeVideoRenderObserver = 0;
        }
    }

    /**
     * 删除音频监听对象
     */
    public void unRegisterAudioObserver() {
        // The zero check and reset follow the same pattern as unRegisterVideoObserver, so release
        // can call this unconditionally.
        if (nativeAudioPipeObserver != 0) {
            nativeUnRegisterAudioObserver(nativeAudioPipeObserver);
            nativeAudioPipeObserver = 0;
        }
    }

    /**
     * 删除视频流监听对象
     */
    public void unRegisterVideoTrackObserver() {
        // The zero check and reset follow the same pattern as unRegisterVideoObserver, so release
        // can call this unconditionally.
        if (nativeStreamVideoTrackObserver != 0) {
            nativeUnRegisterVideoTrackObserver(nativeStreamVideoTrackObserver);
            nativeStreamVideoTrackObserver = 0;
        }
    }

    /**
     * 删除音频流监听对象
     */
    public void unRegisterAudioTrackObserver() {
        // The zero check and reset follow the same pattern as unRegisterVideoObserver, so release
        // can call this unconditionally.
        if (nativeStreamAudioTrackObserver != 0) {
            nativeUnRegisterAudioTrackObserver(nativeStreamAudioTrackObserver);
            nativeStreamAudioTrackObserver = 0;
        }
    }

    /**
     * 删除流状态改变对象
     */
    public void unRegisterStreamChangedObserver() {
        // The zero check and reset follow the same pattern as unRegisterVideoObserver, so release
        // can call this unconditionally.
        if (nativeTrackStreamChangedObserver != 0) {
            nativeUnRegisterStreamChangedObserver(nativeTrackStreamChangedObserver);
            nativeTrackStreamChangedObserver = 0;
        }
    }

    /**
     * 启动汇报状态
     */
    public void startReportStatus() {
        // Takes no handle. Like the other handle-less native calls below, it is an instance native
        // method, so JNI passes this object to the native side.
        nativeStartGetStatus();
    }

    /**
     * 停止汇报状态
     */
    public void stopReportStatus() {
        // release calls this with no guard, so it runs even if startReportStatus never did.
        nativeStopGetStatus();
    }

    /**
     * 发布
     * @return
     */
    public boolean publish() {
        // The native result is returned directly, so the meaning of false is decided on the native
        // side.
        return nativePublish();
    }

    /**
     * 取消发布
     * @return
     */
    public boolean unPublish() {
        return nativeUnPublish();
    }

    /**
     * 订阅
     * @return
     */
    public boolean subscirbe() {
        return nativeSubscribe();
    }

    /**
     * 取消订阅
     * @return
     */
    public boolean unsubscirbe() {
        return nativeUnSubscribe();
    }

    /**
     * 启动音频
     * @param enable
     */
    public void enableAudio(boolean enable) {
        // Only forwards the flag. isAudioEnable reads the state back from native code, not from a
        // Java field.
        nativeEnableAudio(enable);
    }

    /**
     * 启动视频
     * @param enable
     */
    public void enableVideo(boolean enable) {
        // Only forwards the flag. isVideoEnable reads the state back from native code.
        nativeEnableVideo(enable);
    }

    /**
     * 判断音频是否启动
     * @return
     */
    public boolean isAudioEnable() {
        return nativeIsAudioEnable();
    }

    /**
     * 判断视频是否启动
     * @return
     */
    public boolean isVideoEnable() {
        return nativeIsVideoEnable();
    }

    /**
     * 判断是否是本地流
     * @return
     */
    public boolean isLocal() {
        return nativeIsLocal();
    }

    /**
     * 判断是否视频是否存在
     * @return
     */
    public boolean hasVideo() {
        return nativeHasVideo();
    }

    /**
     * 判断音频是否存在
     * @return
     */
    public boolean hasAudio() {
        return nativeHasAudio();
    }

    /**
     * 得到rtmp地址
     */
    public String getRtmpUrl() {
        // Asks native code on each call. It does not read the rtmpUrl held by an
        // RldTrackStreamConfig on the Java side.
        return nativeGetRtmpUrl();
    }

    /**
     * 创建本地流
     * @param config
     * @return
     */
    private static native long nativeCreate(@NonNull RldTrackStreamConfig config);

    /**
     * 析构JNI本地流
     * @param ptr
     */
    private native void nativeRelease(long ptr);

    /**
     * 设置配置信息
     * @param config
     */
    private native void nativeSetConfig(RldTrackStreamConfig config);

    /**
     * 获取配置信息
     * @return
     */
    private native RldTrackStreamConfig nativeGetConfig();

    /**
     * 设置摄像头
     * @param eglContext
     * @param videoCapturer
     * @return
     */
    private native long nativeSetVideoCapture(EglBase.Context eglContext, VideoCapturer videoCapturer);

    /**
     * 取消摄像头
     * @param ptr
     */
    private native long nativeUnSetVideoCapture(long ptr);

    /**
     * 注册视频观察者
     * @param renderObserver
     * @return
     */
    private native long nativeRegisterVideoObserver(RldVideoRenderObserver renderObserver);

    /**
     * 接触视频观察者
     * @param ptr
     */
    private native void nativeUnRegisterVideoObserver(long ptr);

    /**
     * 注册音频观察者
     * @param audioObserver
     * @return
     */
    private native long nativeRegisterAudioObserver(RldAudioPipeObserver audioObserver);

    /**
     * 解除音频观察者
     * @param ptr
     */
    private native void nativeUnRegisterAudioObserver(long ptr);

    /**
     * 注册视频流观察者
     * @param videoTrackObserver
     * @return
     */
    private native long nativeRegisterVideoTrackObserver(RldStreamVideoTrackObserver videoTrackObserver);

    /**
     * 解除视频流观察者
     * @param ptr
     */
    private native void nativeUnRegisterVideoTrackObserver(long ptr);

    /**
     * 注册音频流观察者
     * @param audioTrackObserver
     * @return
     */
    private native long nativeRegisterAudioTrackObserver(RldStreamAudioTrackObserver audioTrackObserver);

    /**
     * 解除音频流观察者
     * @param ptr
     */
    private native void nativeUnRegisterAudioTrackObserver(long ptr);

    /**
     * 注册流状态变化观察者
     * @param observer
     * @return
     */
    private native long nativeRegisterStreamChangedObserver(RldTrackStreamChangedObserver observer);

    /**
     * 解除流状态变化观察者
     * @param ptr
     */
    private native void nativeUnRegisterStreamChangedObserver(long ptr);

    /**
     *  启动启动信息统计
     */
    private native void nativeStartGetStatus();

    /**
     * 停止状态信息统计
     */
    private native void nativeStopGetStatus();

    /**
     * 发布
     * @return
     */
    private native boolean nativePublish();

    /**
     * 取消发布
     * @return
     */
    private native boolean nativeUnPublish();

    /**
     * 订阅
     * @return
     */
    private native boolean nativeSubscribe();

    /**
     * 取消订阅
     * @return
     */
    private native boolean nativeUnSubscribe();

    /**
     * 启动音频
     * @param enable
     */
    private native void nativeEnableAudio(boolean enable);

    /**
     * 启动视频
     * @param enable
     */
    private native void nativeEnableVideo(boolean enable);

    /**
     * 判断音频是否启动
     * @return
     */
    private native boolean nativeIsAudioEnable();

    /**
     * 判断视频是否启动
     * @return
     */
    private native boolean nativeIsVideoEnable();

    /**
     * 判断是否是本地流
     * @return
     */
    private native boolean nativeIsLocal();
    /**
     * 判断视频是否存在
     * @return
     */
    private native boolean nativeHasVideo();

    /**
     * 判断音频是否存在
     * @return
     */
    private native boolean nativeHasAudio();

    /**
     * 获得Rtmpurl
     */
    private native String nativeGetRtmpUrl();
}
