// Stand-in for AMap's GeocodeSearch (search servers not reachable here): geocodes the stand-in's city names.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** A known city name gives its centre; anything else gives an empty list. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (SearchServer.City city : SearchServer.cities()) {
            if (SearchServer.sameCity(city.city, query.locationName)
                    && (query.city == null || query.city.isEmpty() || SearchServer.sameCity(city.city, query.city))) {
                found.add(new GeocodeAddress(new LatLonPoint(city.lat, city.lng)));
                break;
            }
        }
        GeocodeResult result = new GeocodeResult(found);
        SearchServer.answer(() -> listener.onGeocodeSearched(result, 1000));
    }
}
