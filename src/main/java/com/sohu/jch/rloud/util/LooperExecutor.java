/*
 * Runs submitted Runnables on one Android Looper. That Looper is either a thread this class starts
 * itself or an existing looper given to the constructor, with the main looper used if it is null.
 * requestStart must come before any execute call. It starts the thread and blocks until run() has
 * created the Handler and recorded the thread id; in outer-looper mode it only builds the Handler.
 * Jobs from other threads are posted through the Handler, and jobs from the looper thread run
 * inline. The nested factory keeps one executor per name, starting it on creation and stopping it
 * when dropped.
 */
package com.sohu.jch.rloud.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

/**
 * A single Looper thread and a Executor of execute(Runnable)
 */
public class LooperExecutor extends Thread implements Executor {
    private static final String TAG = "jchLooperExecutor";

    /**
     * Monitor that requestStart waits on until run() has published handler and threadId.
     */
    private final Object looperStartedEvent = new Object();
    private Handler handler = null;
    private boolean running = false;
    private int mPriority;
    /**
     * True when built from an existing Looper; then no thread is started and running stays false.
     */
    private boolean outLooper = false;

    /**
     * Set in run(); in outer-looper mode it stays 0, which no thread id matches, so every job is
     * posted rather than run inline.
     */
    private long threadId;

    private Looper looper;

    public LooperExecutor(Looper looper) {
        super();
        /**
         * the looper from UI thread ,no need to run looper
         */
        outLooper = true;
        this.looper = looper;
        mPriority = Process.THREAD_PRIORITY_DEFAULT;
    }


    public LooperExecutor(String name) {
        super(name);
        mPriority = Process.THREAD_PRIORITY_DEFAULT;
    }

    public LooperExecutor(String name, int priority) {
        super(name);
        mPriority = priority;
    }

    // Looper thread entry point.
    @Override
    public void run() {
        // prepare must come before new Handler() so the handler binds to this thread's own looper.
        Looper.prepare();
        synchronized (looperStartedEvent) {
            handler = new Handler();
            threadId = Thread.currentThread().getId();
            // handler and threadId are both set under the lock before notify, so the waiting
            // requestStart sees both.
            looperStartedEvent.notify();
        }
        Process.setThreadPriority(mPriority);
        // Blocks here, dispatching posted jobs until requestStop quits the looper.
        Looper.loop();
    }

    // Starts the Looper thread (or binds to the outer looper) and waits until
    // it is ready to accept Executor jobs.
    public synchronized void requestStart() {

        // Outer mode builds a fresh Handler on every call, on the given looper or on the main
        // looper when it is null.
        if (outLooper) {
            handler = new Handler(
                    looper != null ? looper : Looper.getMainLooper());
            return;
        }

        // A repeat call returns at once, because calling start() twice on a Thread throws
        // IllegalThreadStateException.
        if (running) {
            return;
        }

        running = true;
        handler = null;
        start();
        synchronized (looperStartedEvent) {
            // Wait for the looper thread to reach Looper state.
            while (handler == null) {
                try {
                    looperStartedEvent.wait();
                } catch (InterruptedException e) {
                    NBMLogCat.error(TAG + " : " + "Can not start looper thread");
                    running = false;
                }
            }
            NBMLogCat.debug("LooperExecutor Start:");
        }
    }

    // Stops the Looper thread if it is running.
    public synchronized void requestStop() {
        // In outer-looper mode running is never set, so this returns here and the shared looper is
        // never quit.
        if (!running) {
            return;
        }
        // Clearing running first makes later execute calls refuse jobs; because the quit is
        // posted, jobs queued ahead of it still run.
        running = false;

        handler.post(new Runnable() {
            @Override
            public void run() {
                Looper.myLooper().quit();
                NBMLogCat.debug(TAG + " : " + "Looper thread finished.");
            }
        });
    }

    // Checks if current thread is a looper thread.
    public boolean checkOnLooperThread() {
        return (Thread.currentThread().getId() == threadId);
    }

    @Override
    public void execute(Runnable runnable) {
        // When the executor is neither started nor in outer-looper mode, the job is dropped with a
        // warning and not queued.
        if ((!running && !outLooper)) {
            Log.w(TAG, "Running looper executor without calling requestStart()");
            return;
        }
        // On the looper thread the job runs synchronously instead of waiting behind queued jobs.
        if (Thread.currentThread().getId() == threadId) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * On the looper thread this sleeps for the delay and then runs the job inline, holding up the
     * loop meanwhile; from any other thread it posts with that delay.
     */
    public void executeDely(long delayMillis, Runnable runnable) throws InterruptedException {
        if (!running && !outLooper) {
            NBMLogCat.warn(TAG + " : " + "Running looper executor without calling requestStart()");
            return;
        }
        if (Thread.currentThread().getId() == threadId) {
            Thread.sleep(delayMillis);
            runnable.run();
        } else {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Takes the same route as execute, but warns through NBMLogCat when the executor has not been
     * started.
     */
    public void executeFront(Runnable runnable) {
        if (!running && !outLooper) {
            NBMLogCat.warn(TAG + " : " + "Running looper executor without calling requestStart()");
            return;
        }
        if (Thread.currentThread().getId() == threadId) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static class ExecutorFactory {

        /**
         * Maps each name to its executor; createByName is synchronized, so concurrent calls for
         * one name create only one thread.
         */
        private static ConcurrentSkipListMap<String, LooperExecutor> map = new ConcurrentSkipListMap<String, LooperExecutor>();

        public static synchronized LooperExecutor createByName(String name) {
            LooperExecutor executor = map.get(name);
            if (executor == null) {
                executor = new LooperExecutor(name);
                map.put(name, executor);
                executor.requestStart();
            }
            return executor;
        }

        /**
         * The stop is only posted, so the removed thread may still be finishing queued jobs after
         * this returns.
         */
        public static void dropByName(String name) {
            LooperExecutor executor = map.get(name);
            if (executor != null) {
                executor.requestStop();
                map.remove(name);
            }
        }

        /**
         * Iterating the concurrent map's key view while dropByName removes entries does not throw;
         * the final clear empties whatever remains.
         */
        public static void clear() {
            Set<String> nameKeys = map.keySet();
            for (String name : nameKeys) {
                dropByName(name);
            }
            nameKeys.clear();
        }
    }
}
