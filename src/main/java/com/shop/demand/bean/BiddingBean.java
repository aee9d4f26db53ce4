/*
 * Models a reply whose data is one record: title, province and category names, add_time, code,
 * money, procurement and proxy organisations, and content, all as Strings. With a default Gson,
 * each field name must match its reply key exactly.
 */
package com.shop.demand.bean;

/** 投招标详情 */
public class BiddingBean {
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
     * Every field is a String, so a missing key leaves null rather than a default value.
     */
    public static class DataBean {
        private String title;
        /**
         * Only names are kept here; the record has no province or category ids.
         */
        private String province_name;
        private String category_name;
        /**
         * Kept as a String, and no date parsing happens in this class.
         */
        private String add_time;
        /**
         * code is text, so leading zeros or letters in it survive parsing.
         */
        private String code;
        /**
         * money is a String, so amounts arrive as text and any arithmetic needs parsing first.
         */
        private String money;
        private String procurement_organization;
        private String proxy_organization;
        private String content;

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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getProcurement_organization() {
            return procurement_organization;
        }

        public void setProcurement_organization(String procurement_organization) {
            this.procurement_organization = procurement_organization;
        }

        public String getProxy_organization() {
            return proxy_organization;
        }

        public void setProxy_organization(String proxy_organization) {
            this.proxy_organization = proxy_organization;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
