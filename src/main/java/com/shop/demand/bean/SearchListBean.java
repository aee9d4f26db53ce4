/*
 * Holds a reply whose data is a list of entries, each with an int id and a keyword string. Only
 * data has accessors, and the list is stored and returned as the same reference, null until set.
 */
package com.shop.demand.bean;

import java.util.List;

/** 搜索历史 */
public class SearchListBean {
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
        private int id;
        private String keyword;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
