package com.sohu.jch.rloud.util;

public class Constants {
    /**
     * the request url posfix for the AEC adapter request
     */
    public final static String AEC_REQUEST_URL_SUFIXX = "/aecadapter";
    /**
     * the google vp8 coder
     */
    public final static String VIDEO_CODEC_VP8 = "VP8";
    /**
     * the google vp9 coder
     */
    public final static String VIDEO_CODEC_VP9 = "VP9";
    /**
     * the google h264 coder
     */
    public final static String VIDEO_CODEC_H264 = "H264";

    /**
     * SDP codec parameters that set the video start, max and min bitrates, the max quantizer, and
     * the audio max average bitrate.
     */
    public final static String VIDEO_CODEC_PARAM_START_BITRATE = "x-google-start-bitrate";
    public final static String VIDEO_CODE_PAEAM_MAX_BITRATE = "x-google-max-bitrate";
    public final static String VIDEO_CODE_PAEAM_MIN_BITRATE = "x-google-min-bitrate";
    public final static String VIDEO_CODE_PAEAM_MAX_QUANTIZATION_BITRATE = "x-google-max-quantization";
    public final static String AUDIO_CODEC_PARAM_BITRATE = "maxaveragebitrate";
    /**
     * the version of the client
     */
    private final static String VERSION = "1.9.13";

    /**
     * @return the client's version
     */
    public static String getVersion() {
        // The client version string this library reports.
        return VERSION;
    }
}
