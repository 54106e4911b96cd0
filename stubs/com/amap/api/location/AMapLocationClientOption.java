// Stand-in for AMap's AMapLocationClientOption (location SDK not served here): only what the app calls.
package com.amap.api.location;

/**
 * The stand-in's device has one fixed position and the client delivers a single fix per start,
 * so mode, purpose, interval and once-only change nothing; only the address flag is used.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn }

    boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }
}
