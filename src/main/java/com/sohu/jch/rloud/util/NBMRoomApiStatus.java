/*
 * Names room API lifecycle states, each tied to a fixed integer code returned by getValue; the
 * codes do not rise in declaration order.
 */
package com.sohu.jch.rloud.util;

public enum NBMRoomApiStatus {
    GlobalInit(8),
    GlobalInited(9),
    Initing(20),
    Inited(30),
    Joining(41),
    Joined(42),
    Start(60),
    Connected(70),
    Stop(80),
    Leave(90),
    Closing(10),
    Closed(11);
    private int value;

    NBMRoomApiStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
