// Stand-in for AMap's AMapLocationClient (device location not available here): the fix comes from
// the system properties location.lat, location.lng and location.city, defaulting to Shanghai's centre,
// once the app holds a location permission.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Delivers one fix to the listener, posted on the main thread. */
    public void startLocation() {
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    /** Stops and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        AMapLocation location = new AMapLocation("lbs");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("缺少定位权限");
        } else {
            location.setLatitude(Double.parseDouble(System.getProperty("location.lat", "31.2304")));
            location.setLongitude(Double.parseDouble(System.getProperty("location.lng", "121.4737")));
            location.setTime(System.currentTimeMillis());
            if (option.needAddress) {
                location.setCity(System.getProperty("location.city", "上海市"));
            }
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
