/* Stand-in for vivo push (not served; vivo push is not here): result of a push switch; 0 is success. */
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
