/*
 * Wraps a list of CityLetter entries under the key city.
 */
package com.valmelia.housekeeping.tech.bean;

import java.util.List;

public class CityData {
    private List<CityLetter> city;

    public List<CityLetter> getCity() {
        return city;
    }

    public void setCity(List<CityLetter> city) {
        this.city = city;
    }
}
