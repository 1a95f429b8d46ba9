/* Stand-in for OPPO/Heytap push (not served; Heytap push is not here): result of a notification switch;
   0 is success. */
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {

    void onSetAppNotificationSwitch(int code);
}
