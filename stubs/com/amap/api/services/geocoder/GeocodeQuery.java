// Stand-in for AMap's GeocodeQuery (search SDK not served here): only what the app calls.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    /** A null or empty city leaves the query unrestricted. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
