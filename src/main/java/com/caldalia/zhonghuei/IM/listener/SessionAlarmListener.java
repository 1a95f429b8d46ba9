package com.caldalia.zhonghuei.IM.listener;

/**
 * Told when a new message arrives for a session of the list.
 */
public interface SessionAlarmListener {
    void showSessionAlarm(String user);
}
