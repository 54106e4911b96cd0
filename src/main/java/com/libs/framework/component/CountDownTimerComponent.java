/*
 * Wraps an Android CountDownTimer and forwards its ticks and finish to one optional listener. It
 * also cancels the timer when an observed lifecycle reaches ON_DESTROY. The timer comes either
 * from the two-argument constructor or from setTimeInFutureInterval, which cancels and replaces
 * any existing timer. The no-argument constructor leaves the timer null, so
 * setTimeInFutureInterval must run before start.
 */
package com.libs.framework.component;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class CountDownTimerComponent implements LifecycleObserver {

    /**
     * Null until the two-argument constructor or setTimeInFutureInterval builds it; start depends
     * on it being set.
     */
    CountDownTimer           mCountDownTimer;

    protected Context mContext;

    private CountDownTimerListener mCountDownTimerListener;

    public CountDownTimerListener getCountDownTimerListener() {
        return mCountDownTimerListener;
    }

    public void setCountDownTimerListener(CountDownTimerListener countDownTimerListener) {
        mCountDownTimerListener = countDownTimerListener;
    }

    public interface CountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onStart();
    }

    /**
     * Non-static inner class, so each instance needs an enclosing CountDownTimerComponent;
     * subclasses only have to implement onFinish.
     */
    public abstract class SimpleListener implements CountDownTimerListener {
        public void onTick(long millisUntilFinished) {
        }

        public void onStart() {
        }
    }

    public CountDownTimerComponent(long millisInFuture, long countDownInterval) {
        // The listener field is read on every callback rather than captured, so a listener set
        // after construction still receives ticks.
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            public void onTick(long millisUntilFinished) {
                if(mCountDownTimerListener != null) {
                    mCountDownTimerListener.onTick(millisUntilFinished);
                }
            }

            public void onFinish() {
                if(mCountDownTimerListener != null) {
                    mCountDownTimerListener.onFinish();
                }
            }
        };
    }

    public CountDownTimerComponent() {
    }

    public void setTimeInFutureInterval(long millisInFuture, long countDownInterval) {
        if (mCountDownTimer != null) {
            // The old timer is cancelled before being replaced so it stops firing; otherwise two
            // timers would feed the same listener.
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            public void onTick(long millisUntilFinished) {
                if(mCountDownTimerListener != null) {
                    mCountDownTimerListener.onTick(millisUntilFinished);
                }
            }

            public void onFinish() {
                if(mCountDownTimerListener != null) {
                    mCountDownTimerListener.onFinish();
                }
            }
        };
    }

    public void start() {
        // onStart is called synchronously, before the timer begins ticking.
        if(mCountDownTimerListener != null) {
            mCountDownTimerListener.onStart();
        }
        mCountDownTimer.start();
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Only runs if this object was added as an observer to a Lifecycle; the listener is kept, so
     * start can be called again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void OnDestory() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
