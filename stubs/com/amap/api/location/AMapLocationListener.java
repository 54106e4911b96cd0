// Stand-in for AMap's AMapLocationListener (location SDK not served here): only what the app calls.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
