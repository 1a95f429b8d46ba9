/* Stand-in for OPPO/Heytap push (not served; Heytap push is not here): result of register; a response code
   other than 0 is a failure and comes with no registration id. */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID);
}
