/*
 * Models a reply of status, msg and data, where data wraps a list of entries each carrying id,
 * title, add_time and content; with a default Gson the field names must match the reply keys.
 */
package com.shop.demand.bean;

import java.util.List;

/** 公告列表 */
public class AnnounceBean {
    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null if the reply lacks a list key, while an empty JSON array gives an empty list
         * instead.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Stays 0 when the key is missing, so a 0 cannot be told apart from an absent id.
             */
            private int id;
            private String title;
            private String add_time;
            private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
