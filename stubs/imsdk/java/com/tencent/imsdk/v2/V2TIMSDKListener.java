/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): events of the IM connection.
   The stand-in never reports them (see V2TIMManager). */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    /** The user logged in on another device and this one was logged out. */
    public void onKickedOffline() {
    }
}
