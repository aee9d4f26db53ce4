/*
 * Models a reply of status, msg and data, where data wraps a list of entries with name, att_dir
 * and a check flag; with a default Gson the field names must match the reply keys.
 */
package com.shop.demand.bean;

import java.util.List;

/** 需求广告图；封面图的答复同此结构 */
public class AdBean {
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
         * Left null if the reply lacks this key, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String name;
            private String att_dir;
            /**
             * Defaults to false when the key is absent; setCheck lets it be changed after parsing.
             */
            private boolean check;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAtt_dir() {
                return att_dir;
            }

            public void setAtt_dir(String att_dir) {
                this.att_dir = att_dir;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
