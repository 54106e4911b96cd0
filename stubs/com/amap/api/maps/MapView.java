// Stand-in for AMap's MapView (map renderer not served here): a plain view holding one AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Restores the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("map.zoom")) {
            map.target = new LatLng(savedInstanceState.getDouble("map.lat"), savedInstanceState.getDouble("map.lng"));
            map.zoom = savedInstanceState.getFloat("map.zoom");
        }
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub, while the real MapView uses them to run and
     * release its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("map.lat", map.target.latitude);
        outState.putDouble("map.lng", map.target.longitude);
        outState.putFloat("map.zoom", map.zoom);
    }
}
