// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.entity.CityEntity, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * A city, by name.
 */
public class CityEntity {
    private final String name;

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // 滚轮上显示的文字
    @Override
    public String toString() {
        return name;
    }
}
