// Stand-in for AMap's search servers (not reachable here): answers come from the cities and POIs of
// the class-path file /com/amap/api/services/poi.json and are posted to the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class SearchServer {

    public static class City {
        public String city;
        public double lat;
        public double lng;
        public List<Poi> pois;
    }

    public static class Poi {
        public String title;
        public String snippet;
        public double lat;
        public double lng;
    }

    private static List<City> cities;

    private SearchServer() {
    }

    public static synchronized List<City> cities() {
        if (cities == null) {
            try (InputStream in = SearchServer.class.getResourceAsStream("/com/amap/api/services/poi.json")) {
                cities = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8), City.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return cities;
    }

    /** Names match with or without the trailing 市, as in 上海 and 上海市. */
    public static boolean sameCity(String a, String b) {
        return a.trim().replaceFirst("市$", "").equals(b.trim().replaceFirst("市$", ""));
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint from, double lat, double lng) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(lng - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Delivers an answer later on the main thread, as the network reply would come. */
    public static void answer(Runnable reply) {
        new Handler(Looper.getMainLooper()).post(reply);
    }
}
