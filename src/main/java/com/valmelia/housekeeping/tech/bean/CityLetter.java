/*
 * A plain holder pairing a letter with its cities. The setter does not check that each city's own
 * getLetter matches this letter.
 */
package com.valmelia.housekeeping.tech.bean;

import java.util.List;

/**
 * The cities filed under one letter.
 */
public class CityLetter {
    private String letter;
    private List<City> list;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }
}
