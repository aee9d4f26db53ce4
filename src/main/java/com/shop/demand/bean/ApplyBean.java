/*
 * Models a reply of status, msg and data, where data holds one record of type, name, ID number,
 * province and city (each an int code plus a name), address, file and inviter details. Fields keep
 * the exact JSON key spelling, including the capitals in ID_number, because a default Gson matches
 * names exactly, and renaming any of them breaks parsing.
 */
package com.shop.demand.bean;

/** 科技信息员申请（编辑） */
public class ApplyBean {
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
     * A single applicant record, not a wrapper around a list as in the list replies.
     */
    public static class DataBean {
        private String type;
        private String type_name;
        private String name;
        /**
         * The capital letters are part of the key, since Gson matches field names
         * case-sensitively.
         */
        private String ID_number;
        /**
         * Codes are ints, so a missing key leaves 0 while the matching name field stays null.
         */
        private int province_code;
        private String province_name;
        private int city_code;
        private String city_name;
        private String address;
        /**
         * file is a single String, not a list, so only one value fits.
         */
        private String file;
        /**
         * The inviter fields are plain strings, and this class applies no format checks to them.
         */
        private String inviter_name;
        private String inviter_phone;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public int getProvince_code() {
            return province_code;
        }

        public void setProvince_code(int province_code) {
            this.province_code = province_code;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getCity_code() {
            return city_code;
        }

        public void setCity_code(int city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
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

        public String getInviter_name() {
            return inviter_name;
        }

        public void setInviter_name(String inviter_name) {
            this.inviter_name = inviter_name;
        }

        public String getInviter_phone() {
            return inviter_phone;
        }

        public void setInviter_phone(String inviter_phone) {
            this.inviter_phone = inviter_phone;
        }
    }
}
