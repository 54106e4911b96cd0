/*
 * Sends delayed Handler messages and passes each one to a listener, which is cleared along with
 * all pending messages on ON_DESTROY. start and both startDelay variants remove any pending
 * message with the same code before posting. As a result, each code has at most one message
 * queued.
 */
package com.libs.framework.component;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class HandlerComponent implements LifecycleObserver {

    /**
     * Code used by the one-argument startDelay; passing 1 to start or to startDelay(int, long)
     * shares and replaces the same pending message.
     */
    private static final int DELAY_CODE = 1;

    public static final int DELAY_TIME = 500;

    HandlerMessageListener mHandleMessageListener;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so
     * messages are handled on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(mHandleMessageListener != null) {
                mHandleMessageListener.handleMessageListener(msg);
            }
        }
    };

    public void setHandleMessageListener(HandlerMessageListener handleMessageListener) {
        mHandleMessageListener = handleMessageListener;
    }

    public interface HandlerMessageListener {
        void onStart();

        void handleMessageListener(Message msg);
    }

    public void start(int handlerCode) {
        // Removing first means repeated calls do not queue duplicates; even with delay 0 the
        // message is delivered later through the queue, not inline.
        mHandler.removeMessages(handlerCode);
        mHandler.sendEmptyMessageDelayed(handlerCode, 0);
    }

    public void startDelay(long delay) {
        // Only this overload notifies onStart; the code-taking overload below does not.
        if(mHandleMessageListener != null) {
            mHandleMessageListener.onStart();
        }
        if (mHandler.hasMessages(DELAY_CODE)) {
            mHandler.removeMessages(DELAY_CODE);
        }

        mHandler.sendEmptyMessageDelayed(DELAY_CODE, delay);
    }

    public void startDelay(int code, long delay) {
        if (mHandler.hasMessages(code)) {
            mHandler.removeMessages(code);
        }
        mHandler.sendEmptyMessageDelayed(code, delay);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void OnDestory() {
        // The listener is cleared, and then every pending message and callback of this handler is
        // dropped, so nothing fires after destruction.
        mHandleMessageListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
