/*
 * Checks connectivity again on every click through the system ConnectivityManager. Subclasses must
 * supply onNetworkClick and may override onNoNetworkClick, whose default body is empty, so an
 * offline tap does nothing.
 */
package com.libs.framework.I;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/**
 * Routes a click to onNetworkClick when the device has a connected network, else to
 * onNoNetworkClick.
 */
public abstract class AppOnNetworkClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (isConnected(view.getContext())) {
            onNetworkClick(view);
        } else {
            onNoNetworkClick(view);
        }
    }

    public abstract void onNetworkClick(View view);

    public void onNoNetworkClick(View view) {
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network, so the click
        // goes to onNoNetworkClick.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
