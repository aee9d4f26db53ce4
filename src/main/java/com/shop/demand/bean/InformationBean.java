/*
 * Carries one record as a reply in which status and msg sit beside a data part, but only data has
 * a getter and setter. The nested DataBean is a flat set of fields. Each field has a plain getter
 * and setter that store or return the value unchanged, with no checks.
 */
package com.shop.demand.bean;

/** 科技信息员详情 */
public class InformationBean {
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
        private int id;
        /**
         * verify_state is an int that reads 0 until set, while verify_msg below is a String that
         * reads null; nothing here ties the two together.
         */
        private int verify_state;
        private String type_name;
        private String name;
        /**
         * Kept as a String, so leading zeros or letters in the number survive exactly as given.
         */
        private String ID_number;
        private String address;
        /**
         * file is a plain String; this class does not load, open or check what it names.
         */
        private String file;
        private String sn;
        private String verify_msg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVerify_state() {
            return verify_state;
        }

        public void setVerify_state(int verify_state) {
            this.verify_state = verify_state;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getID_number() {
            return ID_number;
        }

        public void setID_number(String ID_number) {
            this.ID_number = ID_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getVerify_msg() {
            return verify_msg;
        }

        public void setVerify_msg(String verify_msg) {
            this.verify_msg = verify_msg;
        }
    }
}
