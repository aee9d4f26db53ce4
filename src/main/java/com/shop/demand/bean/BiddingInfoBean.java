/*
 * Models a list reply whose data wraps entries with id, title, province and category names, money
 * and add_time; the same entry type is reused by HomeBean through its BiddingListBean subclass.
 */
package com.shop.demand.bean;

import java.util.List;

/** 投招标列表 */
public class BiddingInfoBean {
    private int status;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data is an object that wraps the list rather than being the list itself.
     */
    public static class DataBean {
        /**
         * Null when the list key is missing.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * HomeBean.DataBean.BiddingListBean extends this class, so adding or renaming a field here
         * changes that reply's mapping too.
         */
        public static class ListBean {
            /**
             * The int id defaults to 0 when absent.
             */
            private int id;
            private String title;
            private String province_name;
            private String category_name;
            /**
             * A String, as in BiddingBean, so the amount text is shown unchanged.
             */
            private String money;
            private String add_time;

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

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
