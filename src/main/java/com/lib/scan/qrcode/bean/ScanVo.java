package com.lib.scan.qrcode.bean;

import java.io.Serializable;

/**
 * The content of a scanned login code: which kind of login (type) and the login session (uuid).
 * Passed to the scan-login page as the route extra "scanVo".
 */
public class ScanVo implements Serializable {

    private String type;
    private String uuid;

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }
}
