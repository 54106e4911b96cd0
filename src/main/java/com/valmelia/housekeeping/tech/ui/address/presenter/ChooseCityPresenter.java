package com.valmelia.housekeeping.tech.ui.address.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.bean.City;
import com.valmelia.housekeeping.tech.ui.address.iview.IChooseCityView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Loads the cities of assets/city.json once, sorted by pinyin so that each letter's cities follow
 * one another, and hands the view those matching a keyword.
 */
public class ChooseCityPresenter {
    private final IChooseCityView mView;
    private List<City> mAllCities;

    public ChooseCityPresenter(IChooseCityView view) {
        this.mView = view;
    }

    /**
     * An empty keyword lists every city; otherwise a city matches when its name contains the keyword
     * or its pinyin starts with it, ignoring case.
     */
    public void selectCity(String keyword) {
        if (mAllCities == null) {
            mAllCities = loadCities();
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<City> result = new ArrayList<>();
        for (City city : mAllCities) {
            if (city.getName().contains(key) || city.getPinyin().toLowerCase(Locale.ROOT).startsWith(key)) {
                result.add(city);
            }
        }
        mView.onGetCitySuccess(result);
    }

    private List<City> loadCities() {
        try (InputStream in = App.ctx.getAssets().open("city.json")) {
            List<City> cities = JSON.parseObject(in, StandardCharsets.UTF_8, new TypeReference<List<City>>() {
            }.getType());
            Collections.sort(cities, new Comparator<City>() {
                @Override
                public int compare(City a, City b) {
                    return a.getPinyin().compareToIgnoreCase(b.getPinyin());
                }
            });
            return cities;
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
