/* Stand-in for Xiaomi MiPush (not served; Xiaomi push is not here): receiver of the push SDK's log lines. */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
