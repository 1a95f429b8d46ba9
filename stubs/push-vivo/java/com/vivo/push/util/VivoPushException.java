/* Stand-in for vivo push (not served; vivo push is not here): the failure of initialize(). */
package com.vivo.push.util;

public class VivoPushException extends Exception {

    public VivoPushException(String message) {
        super(message);
    }
}
