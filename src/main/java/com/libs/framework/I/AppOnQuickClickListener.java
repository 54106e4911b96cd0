/*
 * Click listener that drops repeated clicks arriving too soon after the last accepted one. It
 * builds on the network-aware click hooks of its parent. A click on the network path goes through
 * the interval check, and only accepted clicks reach onFastClick. A click on the no-network path
 * shows a toast asking the user to check the network.
 */
package com.libs.framework.I;

import android.view.View;

import com.libs.framework.utils.AppToastHelper;

public abstract class AppOnQuickClickListener extends AppOnNetworkClickListener {

    /**
     * Time in milliseconds of the last accepted click; it starts at 0, so the first click is
     * always accepted.
     */
    private long lastClickTime;
    private long delayTime = 350;

    protected long getDelayTime() {
        return delayTime;
    }

    // 判断点击间隔大小
    // 防止重复响应
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // With the default 350 ms, clicks at 1000 and 1200 differ by 200 and the second is
        // dropped. Because lastClickTime is not updated on a drop, the window is measured from the
        // last accepted click. A difference of 0 is accepted.
        if (0 < timeD && timeD < getDelayTime()) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onNetworkClick(View view) {
        if(isFastDoubleClick()){
            return;
        }
        onFastClick(view);
    }

    @Override
    public void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        AppToastHelper.show("请检查网络");
    }

    public abstract void onFastClick(View view);

    /**
     * Returns this so the call can be chained after construction.
     */
    public AppOnQuickClickListener setDelayTime(long delayTime){
        this.delayTime = delayTime;
        return this;
    }
}
