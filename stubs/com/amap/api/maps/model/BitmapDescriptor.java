// Stand-in for AMap's BitmapDescriptor (map SDK not served here): the drawable resource of a marker icon.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
