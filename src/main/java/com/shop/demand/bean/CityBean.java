/*
 * Models a reply whose data is a top-level list of entries, each an int id and a merger_name
 * string.
 */
package com.shop.demand.bean;

import java.util.List;

/** 投招标省份 */
public class CityBean {
    private int status;
    private String msg;
    /**
     * This must be a JSON array in the reply, because Gson fails to read an object into a List.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String merger_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMerger_name() {
            return merger_name;
        }

        public void setMerger_name(String merger_name) {
            this.merger_name = merger_name;
        }
    }
}
