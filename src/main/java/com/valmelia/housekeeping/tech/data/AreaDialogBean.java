/*
 * Has getters only, so Gson fills the private fields by reflection. Keys missing from the JSON
 * leave the matching fields null.
 */
package com.valmelia.housekeeping.tech.data;

import java.util.List;

/**
 * One province of assets/area.json, read with Gson:
 * [{"name": "…", "city": [{"name": "…", "area": ["…"]}]}].
 */
public class AreaDialogBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;
        /**
         * Areas are plain strings, not objects, matching the third level of the JSON.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
