/* Stand-in for the TalkingData SDK (not served; the analytics host is not here): logs the logins it is
   told about instead of sending them. */
package com.tendcloud.tenddata;

import android.util.Log;

public class TCAgent {

    private TCAgent() {
    }

    public static void onLogin(String profileId, TDAccount.AccountType type, String name) {
        Log.d("TCAgent", "login " + profileId + " " + type + " " + name);
    }
}
