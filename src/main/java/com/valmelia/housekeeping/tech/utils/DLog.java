/*
 * Sets up the Logger library so formatted lines go out under one fixed tag, but only while
 * AppConfig.DEBUG is true. The lines are printed with Log.println on a background handler thread
 * rather than on the caller's thread. Output through this setup begins once init has added the
 * adapter. Each formatted line then passes to AppLoggerStrategy, which schedules it at a staggered
 * uptime moment.
 */
package com.valmelia.housekeeping.tech.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.valmelia.housekeeping.tech.base.AppConfig;

public class DLog {

    public static void init() {
        // Hides thread info and shows one method line per log box, then hands every formatted line
        // to AppLoggerStrategy.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(1)
                .logStrategy(new AppLoggerStrategy())
                .tag("EggLive")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Priority and tag are ignored, so every level logs when AppConfig.DEBUG is true
                // and none do when it is false.
                return AppConfig.DEBUG;
            }
        });
    }

    public static class AppLoggerStrategy implements LogStrategy {

        private Handler handler;
        private long offset = 4L;
        /**
         * Uptime in ms at which the latest line was scheduled to print.
         */
        private long lastTime = SystemClock.uptimeMillis();

        public AppLoggerStrategy() {
            HandlerThread thread = new HandlerThread("thread_print");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        @Override
        public void log(final int priority, final String tag, final String message) {
            // space consecutive log lines at least offset ms apart on the print thread
            lastTime = lastTime + offset;
            // Example: lastTime 1000 at now 1002 becomes 1004 and stays. After an idle spell with
            // now 5000, 1012 < 5000, so lastTime resets to 5004.
            if (lastTime < SystemClock.uptimeMillis()) {
                lastTime = SystemClock.uptimeMillis() + offset;
            }

            // postAtTime reads lastTime on the uptimeMillis clock, and each call schedules later
            // than the one before, so lines queue in call order.
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    Log.println(priority, tag, message);
                }
            }, lastTime);
        }
    }
}
