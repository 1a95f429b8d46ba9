/* Stand-in for Huawei HMS (not served; HMS Core is not here): an HMS call failure with its status code. */
package com.huawei.hms.common;

public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
