package com.valmelia.housekeeping.tech.netUtil;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Runs the request on an io thread and delivers the answer on the main thread, where the
     * observers touch views.
     */
    public static <T> ObservableTransformer<T, T> compose(Context context) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
