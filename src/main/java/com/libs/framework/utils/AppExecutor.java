/*
 * Both methods return at once and neither waits for the runnable. The single instance is created
 * when the class loads, so getInstance needs no locking.
 */
package com.libs.framework.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background pool for work and the main looper for UI updates.
 */
public class AppExecutor {

    private static final AppExecutor INSTANCE = new AppExecutor();

    private final ExecutorService mWorker = Executors.newCachedThreadPool();

    public static AppExecutor getInstance() {
        return INSTANCE;
    }

    public void runWorker(Runnable runnable) {
        mWorker.execute(runnable);
    }

    public void runUI(Runnable runnable) {
        // A new Handler is made on every call. Posting always queues the runnable, so even a call
        // made on the main thread runs later, not inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
