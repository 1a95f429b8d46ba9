/*
 * Holds the audio, video and audio-processing settings passed to RldTrackStream.create. Because
 * the constructor is package-private, code outside the package fills one through the nested
 * builder. The codec setters normalise their input to a fixed set of upper-case names and fall
 * back to a default for anything else; the other setters store values as given. The constructor
 * turns audio and video on, sets both bandwidths to zero, fps to 20 and audio processing on. The
 * other flags start false, the sizes start at zero, and the codecs and RTMP URL start null.
 */
package com.sohu.rloud;

import com.sohu.jch.rloud.util.NBMLogCat;

/**
 * 流信息的配置参数
 */
public class RldTrackStreamConfig {
    private boolean hasVideo;
    private boolean hasAudio;
    private String audioCodec;
    private String videoCodec;
    private int audioBandWidth;
    private int videoBandWidth;
    private int videoWidth;
    private int videoHeight;
    private int fps;
    private String rtmpUrl;

    /**
     * 是否启用音频处理模块（回音处理等，默认为true）
     * @return
     */
    public boolean getAudioProcessing() {
        return audioProcessing;
    }

    public void setAudioProcessing(boolean audioProcessing) {
        this.audioProcessing = audioProcessing;
    }

    public void setCancelEchoType(boolean cancelEchoType) {
        this.cancelEchoType = cancelEchoType;
    }

    public boolean getCancelEchoType() {
        return cancelEchoType;
    }

    /**
     * The constructor sets audioProcessing to true. The builder has no setter for it, so only
     * setAudioProcessing on the config itself changes it.
     */
    private boolean audioProcessing;
    private boolean cancelEchoType;

    public boolean getAutoGainControl() {
        return autoGainControl;
    }

    public void setAutoGainControl(boolean autoGainControl) {
        this.autoGainControl = autoGainControl;
    }

    public boolean getHighPassFilter() {
        return highPassFilter;
    }

    public void setHighPassFilter(boolean highPassFilter) {
        this.highPassFilter = highPassFilter;
    }

    public boolean getNoiseSuppression() {
        return noiseSuppression;
    }

    public void setNoiseSuppression(boolean noiseSuppression) {
        this.noiseSuppression = noiseSuppression;
    }

    /**
     * These three flags and cancelEchoType are not set by the constructor, so they start false
     * until a setter runs.
     */
    private boolean autoGainControl;
    private boolean highPassFilter;

    private boolean noiseSuppression;
    /**
     * Package-private, so outside this package an instance comes from
     * RldTrackStreamConfigBuilder.create().
     */
    RldTrackStreamConfig() {
        this.hasAudio = true;
        this.hasVideo = true;
        this.audioBandWidth = 0;
        this.videoBandWidth = 0;
        this.fps = 20;
        this.audioProcessing = true;
    }

    /**
     * 设置视频是否存在
     * @param has
     */
    public void setHasVideo(boolean has) {
        this.hasVideo = has;
    }

    /**
     * 获取视频是否存在
     * @return
     */
    public boolean getHasVideo() {
        return this.hasVideo;
    }

    /**
     * 设置音频是否存在
     * @param has
     */
    public void setHasAudio(boolean has) {
        this.hasAudio = has;
    }

    /**
     * 获取音频是否存在
     * @return
     */
    public boolean getHasAudio() {
        return this.hasAudio;
    }

    /**
     * 设置音频编码格式
     * @param codec
     */
    public void setAudioCodec(String codec) {

        // Matching ignores case, and a null codec throws NullPointerException at toUpperCase. For
        // example, "opus" stores "OPUS" and "aac" stores "MPEG4-GENERIC". An unrecognised "g722"
        // also stores "MPEG4-GENERIC" after logging an error.
        switch (codec.toUpperCase()) {
            case "OPUS":
                this.audioCodec = "OPUS";
                break;
            case "ISAC":
                this.audioCodec = "ISAC";
                break;
            case "PCMU":
                this.audioCodec = "PCMU";
                break;
            case "AAC":
            case "MPEG4-GENERIC":
                this.audioCodec = "MPEG4-GENERIC";
                break;
            default:
                this.audioCodec = "MPEG4-GENERIC";
                NBMLogCat.error("unknown type vlaue : " + codec);
                break;
        }
    }

    /**
     * 获取音频编码格式
     * @return
     */
    public String getAudioCodec() {
        return this.audioCodec;
    }

    /**
     * 设置视频编码格式
     * @param codec
     */
    public void setVideoCodec(String codec) {

        // Follows the same rules as setAudioCodec: case is ignored and a null codec throws. "vp9"
        // stores "VP9", and an unknown name such as "av1" stores "H264" after an error is logged.
        switch (codec.toUpperCase()) {
            case "VP8":
                this.videoCodec = "VP8";
                break;
            case "VP9":
                this.videoCodec = "VP9";
                break;
            case "H264":
                this.videoCodec = "H264";
                break;
            default:
                this.videoCodec = "H264";
                NBMLogCat.error("unknown type vlaue : " + codec);
                break;
        }
    }

    /**
     * 获取视频编码格式
     * @return
     */
    public String getVideoCodec() {
        return this.videoCodec;
    }

    /**
     * 设置音频带宽格式
     * @param b
     */
    public void setAudioBandWidth(int b) {
        this.audioBandWidth = b;
    }

    public int getAudioBandWidth() {
        return this.audioBandWidth;
    }

    /**
     * 设置视频带宽格式
     * @param b
     */
    public void setVideoBandWidth(int b) {
        this.videoBandWidth = b;
    }

    /**
     * 获取视频带宽格式
     * @return
     */
    public int getVideoBandWidth() {
        return this.videoBandWidth;
    }

    /**
     * 设置视频宽
     * @param width
     */
    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }

    /**
     * 获取视频宽
     * @return
     */
    public int getVideoWidth() {
        return this.videoWidth;
    }

    /**
     * 设置视频高
     * @param height
     */
    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    /**
     * 获取视频高
     * @return
     */
    public int getVideoHeight() {
        return this.videoHeight;
    }

    /**
     *设置视频帧率
     *
     * @param fps
     */
    public void setFps(int fps) {
        // There is no range check, so zero or negative values are stored as given.
        this.fps = fps;
    }

    /**
     * 获取视频帧率
     *
     * @return
     */
    public int getFps() {
        return this.fps;
    }

    /**
     * 设置rtmpUrl
     * @param url
     */
    public void setRtmpUrl(String url) {
        this.rtmpUrl = url;
    }

    /**
     * 获取rtmpUrl
     * @return
     */
    public String getRtmpUrl() {
        return this.rtmpUrl;
    }

    /**
     * Wraps one config created in the private constructor. Each setter forwards to that config and
     * returns the same builder for chaining. getConfig returns that same instance, not a copy, so
     * later builder calls still change a config that was already handed out.
     */
    public static class RldTrackStreamConfigBuilder {
        private RldTrackStreamConfig config;

        public static RldTrackStreamConfigBuilder create() {
            return new RldTrackStreamConfigBuilder();
        }

        private RldTrackStreamConfigBuilder() {
            this.config = new RldTrackStreamConfig();
        }

        public RldTrackStreamConfigBuilder setHasVideo(boolean has) {
            config.setHasVideo(has);
            return this;
        }
        public RldTrackStreamConfigBuilder setHasAudio(boolean has) {
            config.setHasAudio(has);
            return this;
        }

        /**
         * Goes through the config's codec normalisation, so "aac" here stores "MPEG4-GENERIC".
         */
        public RldTrackStreamConfigBuilder setAudioCodec(String codec) {
            config.setAudioCodec(codec);
            return this;
        }

        public RldTrackStreamConfigBuilder setVideoCodec(String codec) {
            config.setVideoCodec(codec);
            return this;
        }

        public RldTrackStreamConfigBuilder setAudioBandWidth(int b) {
            config.setAudioBandWidth(b);
            return this;
        }

        public RldTrackStreamConfigBuilder setVideoBandWidth(int b) {
            config.setVideoBandWidth(b);
            return this;
        }

        public RldTrackStreamConfigBuilder setVideoWidth(int width) {
            config.setVideoWidth(width);
            return this;
        }

        public RldTrackStreamConfigBuilder setVideoHeight(int height) {
            config.setVideoHeight(height);
            return this;
        }

        public RldTrackStreamConfigBuilder setFps(int fps) {
            config.setFps(fps);
            return this;
        }

        public RldTrackStreamConfigBuilder setCancelEchoType(boolean type) {
            config.setCancelEchoType(type);
            return this;
        }

        public RldTrackStreamConfigBuilder setAutoGainControl(boolean type) {
            config.setAutoGainControl(type);
            return this;
        }

        public RldTrackStreamConfigBuilder setHighPassFilter(boolean type) {
            config.setHighPassFilter(type);
            return this;
        }

        public RldTrackStreamConfigBuilder setNoiseSuppression(boolean type) {
            config.setNoiseSuppression(type);
            return this;
        }

        public RldTrackStreamConfig getConfig() {
            return this.config;
        }
    }
}
