/*
 * Callback through which the city picker receives its filtered city list.
 */
package com.valmelia.housekeeping.tech.ui.address.iview;

import com.valmelia.housekeeping.tech.bean.City;

import java.util.List;

public interface IChooseCityView {
    void onGetCitySuccess(List<City> cityList);
}
