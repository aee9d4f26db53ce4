// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

/**
 * A province and its cities.
 */
public class ProvinceEntity {
    private final String name;
    private final List<CityEntity> cityList;

    public ProvinceEntity(String name, List<CityEntity> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    // 滚轮上显示的文字
    @Override
    public String toString() {
        return name;
    }
}
