// Stand-in for AMap's PoiSearch (search servers not reachable here): searches the stand-in's POI data.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageNum = 1;
        int pageSize = 20;

        /** The type is accepted but not used: the stand-in's POIs carry no type. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        /** Pages start at 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * With a bound: the POIs within its radius, nearest first. Without: the POIs of the query's city
     * (all cities when it is empty). A keyword keeps those whose title or address contains it.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (SearchServer.City city : SearchServer.cities()) {
            if (bound == null && !isEmpty(query.city) && !SearchServer.sameCity(city.city, query.city)) {
                continue;
            }
            for (SearchServer.Poi poi : city.pois) {
                if (bound != null && SearchServer.distance(bound.center, poi.lat, poi.lng) > bound.radius) {
                    continue;
                }
                if (!isEmpty(query.keyword) && !poi.title.contains(query.keyword) && !poi.snippet.contains(query.keyword)) {
                    continue;
                }
                found.add(new PoiItem(new LatLonPoint(poi.lat, poi.lng), poi.title, poi.snippet));
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(item -> SearchServer.distance(bound.center,
                    item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude())));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        SearchServer.answer(() -> listener.onPoiSearched(result, 1000));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
