package com.libs.framework.component;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes a LiveData as a stream of events for one owner: the value held when binding is not
 * delivered, every later value is delivered exactly once, values set while the owner is not
 * started wait until it starts, and everything is unregistered when the owner is destroyed.
 */
public class LiveEventObserver<T> implements Observer<T>, LifecycleEventObserver {

    private final LiveData<T> mLiveData;
    private final LifecycleOwner mOwner;
    private final Observer<? super T> mObserver;
    private final List<T> mPending = new ArrayList<>();
    private boolean mBinding;

    private LiveEventObserver(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        mLiveData = liveData;
        mOwner = owner;
        mObserver = observer;
    }

    public static <T> void bind(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LiveEventObserver<T> eventObserver = new LiveEventObserver<>(liveData, owner, observer);
        // observeForever hands over the current value synchronously; mBinding drops it.
        eventObserver.mBinding = true;
        liveData.observeForever(eventObserver);
        eventObserver.mBinding = false;
        owner.getLifecycle().addObserver(eventObserver);
    }

    @Override
    public void onChanged(T value) {
        if (mBinding) {
            return;
        }
        if (isActive()) {
            mObserver.onChanged(value);
        } else {
            mPending.add(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            mPending.clear();
            mLiveData.removeObserver(this);
            mOwner.getLifecycle().removeObserver(this);
            return;
        }
        while (isActive() && !mPending.isEmpty()) {
            mObserver.onChanged(mPending.remove(0));
        }
    }

    private boolean isActive() {
        return mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
