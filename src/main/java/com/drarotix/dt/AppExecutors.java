/*
 * Holds three shared executors so each kind of work runs on a suitable thread: one background
 * thread for disk work, a fixed pool of three threads for network calls, and one that runs tasks
 * on the main thread.
 */
package com.drarotix.dt;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 全局线程池：数据库读写、网络请求与主线程
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        // A single thread runs disk tasks one at a time, in the order they are submitted.
        diskIO = Executors.newSingleThreadExecutor();
        networkIO = Executors.newFixedThreadPool(3);
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThread = new Executor() {
            @Override
            public void execute(@NonNull Runnable command) {
                // Posting hands the command to the main looper for later, even when execute is
                // itself called on the UI thread.
                mainThreadHandler.post(command);
            }
        };
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
