/* Stand-in for the TalkingData SDK (not served; the analytics host is not here): account kinds. */
package com.tendcloud.tenddata;

public class TDAccount {

    public enum AccountType {
        REGISTERED
    }
}
