/*
 * Models a reply whose data is a top-level list rather than an object: each DataBean has v, n and
 * a nested list c of CBean entries with their own v and n, giving a two-level tree.
 */
package com.shop.demand.bean;

import java.util.List;

/** 省市列表 */
public class AreaBean {
    private int status;
    private String msg;
    /**
     * This is a list, unlike the beans whose data is an object, so the reply's data must be a JSON
     * array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int v;
        private String n;
        /**
         * Null when the key is absent, so entries without children still need a null check before
         * looping.
         */
        private List<CBean> c;

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public List<CBean> getC() {
            return c;
        }

        public void setC(List<CBean> c) {
            this.c = c;
        }

        public static class CBean {
            private int v;
            private String n;

            public int getV() {
                return v;
            }

            public void setV(int v) {
                this.v = v;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }
        }
    }
}
