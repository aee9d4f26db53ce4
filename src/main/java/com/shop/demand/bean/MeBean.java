/*
 * Models a reply whose data part carries real_name, card_number and docUrl as strings, plus a list
 * of key and value pairs. Only data has accessors at the top level. Each inner accessor stores or
 * returns its field unchanged.
 */
package com.shop.demand.bean;

import java.util.List;

/** 实名资料与申请类型 */
public class MeBean {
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
        private String real_name;
        private String card_number;
        private String docUrl;
        /**
         * typeList is null until set, and the getter returns the stored list itself, not a copy.
         */
        private List<TypeListBean> typeList;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getDocUrl() {
            return docUrl;
        }

        public void setDocUrl(String docUrl) {
            this.docUrl = docUrl;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        public static class TypeListBean {
            /**
             * Both key and value are unchecked strings; duplicate keys in the list are kept as
             * separate entries.
             */
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
