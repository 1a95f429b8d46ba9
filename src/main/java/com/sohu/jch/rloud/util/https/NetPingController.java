/*
 * Runs pings in the background on a small bounded thread pool. threadPing queues a task that
 * builds a NetPing with the pool's timeout and the caller's ping count, attaches the callback and
 * pings the host.
 */
package com.sohu.jch.rloud.util.https;

import com.sohu.jch.rloud.util.NBMLogCat;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetPingController {
    private static NetPingController instance;
    private int minThreadCount = 0;
    private int threadCount = 3;
    private ThreadPoolExecutor executor = null;
    private int aliveTime = 3;
    private int timeOut = 2;

    /**
     * Core size 0 with a queue of count slots means tasks wait before threads grow: for count 3,
     * one thread runs while tasks fill the 3-slot queue, more threads start only when it is full,
     * and with 3 running and 3 waiting the oldest waiting ping is dropped.
     */
    public NetPingController(int count, int pingTImeOut) {
        threadCount = count;
        timeOut = pingTImeOut;
        this.executor = new ThreadPoolExecutor(minThreadCount, threadCount, aliveTime, TimeUnit.SECONDS, new ArrayBlockingQueue<>(threadCount), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Only the first call's arguments take effect; later calls get that same instance.
     */
    public static NetPingController getInstance(int count, int pintTimeOut) {
        if (instance == null) {
            instance = new NetPingController(count, pintTimeOut);
        }
        return instance;
    }

    public void threadPing(String host, NetPing.NetPingEvent netPingEvent, int pingCount) {
        NBMLogCat.debug("NetPingController.threadPing: out");
        executor.execute(() -> {
            NBMLogCat.debug("NetPingController.threadPing: ping : " + host);
                NetPing netPing = new NetPing(timeOut, pingCount);
                netPing.setNetPingEvent(netPingEvent);
                netPing.startPing(host);
        });
    }


}
