package com.cyreto.compass.znzlibray.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One province, city or district; cityList holds the level below (empty for a district).
 */
public class CityBean {
    private String name;
    private List<CityBean> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /** The wheels show an item by its text. */
    @Override
    public String toString() {
        return name;
    }
}
