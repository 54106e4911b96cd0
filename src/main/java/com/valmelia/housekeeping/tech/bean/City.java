package com.valmelia.housekeeping.tech.bean;

import java.util.Locale;

/**
 * One city of the city list asset. Its letter is the first letter of its pinyin, upper case.
 */
public class City {
    private String name;
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getLetter() {
        return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
