/*
 * Models a reply whose data wraps a list of entries that carry only a link string.
 */
package com.shop.demand.bean;

import java.util.List;

/** 轮播广告 */
public class BannerBean {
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
         * Null if the reply omits the list key, while an empty array gives an empty list.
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
             * This is the only field per entry, so nothing else from each entry in the reply is
             * kept.
             */
            private String link;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
