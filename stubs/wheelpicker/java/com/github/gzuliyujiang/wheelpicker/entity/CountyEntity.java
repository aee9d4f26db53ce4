// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.entity.CountyEntity, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CountyEntity of the AndroidPicker library
 * (not served by any registry): a county, by name.
 */
public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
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
