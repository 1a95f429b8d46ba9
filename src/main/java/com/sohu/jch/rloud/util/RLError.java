/*
 * Defines a checked exception that carries an integer error code, a message and an ERROR or WARN
 * level, together with the code constants callers pass to it. The codes are hex values grouped by
 * their second-lowest byte, such as 0x2200xx for the dispatcher constants and 0x2205xx for the
 * JSON-RPC constants.
 */
package com.sohu.jch.rloud.util;

public class RLError extends Exception {
    public static final int RLERROR_CODE_WEBRTC_CONNECT_TIMEOUT = 0x220201;
    public static final int RLERROR_CODE_WEBRTC_GetPeerStreamId_ERROR = 0x220202;
    public static final int RLERROR_CODE_WEBRTC_PeerConnectionError = 0x220203;

    public static final int RLERROR_CODE_DISPATCHER_TIMEOUT = 0x220001;
    public static final int RLERROR_CODE_NET_NOT_ACCESS = 0x220101;
    public static final int RLERROR_CODE_NET_NoResponse = 0x220102;
    public static final int RLERROR_CODE_NETWORK_NoSuchAlgorithm = 0x220103;
    public static final int RLERROR_CODE_NOTbeNull = 0x220104;
    public static final int RLERROR_CODE_SSLKEY = 0x220105;
    public static final int RLERROR_CODE_STATUS = 0x220105;
    public static final int RLERROR_CODE_URISyntaxException = 0x220301;
    public static final int RLERROR_CODE_WEBRTC_StartBeat_ERROR = 0x220204;
    public static final int RLERROR_CODE_RENDER_REPEAT = 0x220205;
    public static final int RLERROR_CODE_DISPATCHER_MALFORMED_URL = 0x220003;
    public static final int RLERROR_CODE_DISPATCHER_NO_Address = 0x220002;
    public static final int RLERROR_CODE_DISPATCHER_UNKNOW = 0x220000;
    public static final int RLERROR_CODE_DISPATCHER_NETPING = 0x220004;
    public static final int RLERROR_CODE_DISPATCHER_Proxies_ERROR = 0x220005;
    public static final int RLERROR_CODE_JsonRPC_UNKNOW = 0x220500;
    public static final int RLERROR_CODE_JsonRPC_ParseException = 0x220501;
    public static final int RLERROR_CODE_JsonRPC_JoinRoom_ERROR = 0x220502;
    public static final int RLERROR_CODE_JsonRPC_StartBridge_ERROR = 0x220503;
    public static final int RLERROR_CODE_JsonRPC_StopBridge_ERROR = 0x220504;
    public static final int RLERROR_CODE_JsonRPC_AddIceCandidate_ERROR = 0x220505;
    public static final int RLERROR_CODE_JsonRPC_SubscribeStream_ERROR = 0x220506;
    public static final int RLERROR_CODE_JsonRPC_UnpublishStream_ERROR = 0x220507;
    public static final int RLERROR_CODE_JsonRPC_LeaveRoom_ERROR = 0x220508;
    public static final int RLERROR_CODE_JsonRPC_UnsubscribeStream_ERROR = 0x220509;
    public static final int RLERROR_CODE_JsonRPC_Ping_ERROR = 0x22050A;
    public static final int RLERROR_CODE_JsonRPC_StreamInternal_ERROR=0x22050B;
    public static final int RLERROR_CODE_JsonRPC_Media_ERROR=0x22050C;
    public static final int RLERROR_CODE_JsonRPC_Method_ERROR=0x22050D;
    public static final int RLERROR_CODE_RequestRemoved = 0x220401;
    public static final int RLERROR_CODE_NULLPOINR_EXCEPTION=0x220402;
    public static final int RLERROR_CODE_SHARE_USER_Contained = 0x220403;

    public static final int RLERROR_CODE_SocketConnectError = 0x220601;
    public static final int RLERROR_CODE_SocketConnectTimeOut = 0x220602;
    public static final int RLERROR_CODE_ManagementException = 0x220701;
    public static final int RLERROR_CODE_MediaReceivedError = 0x220801;

    /**
     * Can be changed after construction through setErrorCode, so getCode returns the latest value
     * set.
     */
    private int errorCode;
    private String msg;
    private RLErrorLevel level;

    /**
     * Passing msg to super makes getMessage return the bare message, while getMsg puts the hex
     * code in front of it.
     */
    public RLError(int code, String msg, RLErrorLevel level) {
        super(msg);
        this.errorCode = code;
        this.msg = msg;
        this.level = level;
    }


    /**
     * Returns this so setters can be chained, as in new
     * RLError().setErrorCode(code).setLevel(RLErrorLevel.WARN).
     */
    public RLError setErrorCode(int errroCode) {
        this.errorCode = errroCode;
        return this;
    }

    /**
     * Defaults to code 0x220000, an empty message and ERROR level; because no message reaches the
     * Exception constructor, getMessage returns null for errors built this way.
     */
    public RLError() {
        errorCode = RLERROR_CODE_DISPATCHER_UNKNOW;
        msg = "";
        level = RLErrorLevel.ERROR;
    }

    /**
     * Returns this for chaining, like setErrorCode.
     */
    public RLError setLevel(RLErrorLevel le) {
        this.level = le;
        return this;
    }

    /**
     * Returns the raw integer, unlike getMsg, which formats it as hex.
     */
    public int getCode() {
        return errorCode;
    }

    /**
     * Integer.toHexString prints lowercase digits without a 0x prefix, so code 0x22050A with
     * message m gives " error code:22050a", a newline, then m.
     */
    public String getMsg() {
        return " error code:" + Integer.toHexString(errorCode) + "\n" + msg;
    }

    public RLErrorLevel getLevel() {
        return level;
    }

    public String getErrorToString() {
        return "";
    }

    /**
     * A severity tag only; nothing in this class acts on it.
     */
    public enum RLErrorLevel {ERROR, WARN}
}
