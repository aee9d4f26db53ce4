/*
 * Holds a reply whose data is a list rather than one object, each element carrying a name and an
 * img string. Only data has accessors, and the list is stored and returned as the same reference.
 */
package com.shop.demand.bean;

import java.util.List;

/** 生态板块 */
public class PlateBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
