/* Stand-in for com.custom.banner: hands on to the served youth banner 2.2.3 (com.youth.banner.listener.OnPageChangeListener, relocated to com.custom.banner.served.listener): told as the pages scroll and change. */
package com.custom.banner.listener;

public interface OnPageChangeListener extends com.custom.banner.served.listener.OnPageChangeListener {
}
