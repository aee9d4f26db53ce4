/*
 * Models a reply whose data is one record: text fields, category id and name, contact details, two
 * image lists, counters, several int flags, and a check_log list of CheckLogBean entries, each
 * holding check_status and is_check. Unlike the list beans, data here is a single object, not a
 * wrapper around a list. Field names follow the reply keys, which a default Gson matches exactly.
 */
package com.shop.demand.bean;

import java.util.List;

/** 需求详情；编辑、我的发布详情、管理员审核详情的答复同此结构 */
public class DetailBean {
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
        private String title;
        private String content;
        private String category_name;
        private String nickname;
        /**
         * ad_images_array and images_array are separate lists, and each is null when its key is
         * absent, so both need checks before use.
         */
        private List<String> ad_images_array;
        /**
         * Defaults to 0 when missing, and a value beyond int range fails to parse.
         */
        private int view_num;
        /**
         * A String, and no date parsing happens here.
         */
        private String add_time;
        /**
         * This is the record-level status, distinct from the outer reply's own status field.
         */
        private int status;
        /**
         * is_like and is_collection are ints, not booleans, so a JSON true or false here fails to
         * parse.
         */
        private int is_like;
        private int is_collection;
        /**
         * Kept as an int next to the category name, and 0 when absent.
         */
        private int category_id;
        private String contacts_name;
        /**
         * Kept as a String, so leading zeros or a plus sign in the number survive.
         */
        private String contacts_phone;
        private List<String> images_array;
        /**
         * A plain int whose value meanings are not defined in this class.
         */
        private int verify_state;
        /**
         * Null when absent; otherwise the order follows the reply array.
         */
        private List<CheckLogBean> check_log;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public List<String> getAd_images_array() {
            return ad_images_array;
        }

        public void setAd_images_array(List<String> ad_images_array) {
            this.ad_images_array = ad_images_array;
        }

        public int getView_num() {
            return view_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public void setContacts_phone(String contacts_phone) {
            this.contacts_phone = contacts_phone;
        }

        public List<String> getImages_array() {
            return images_array;
        }

        public void setImages_array(List<String> images_array) {
            this.images_array = images_array;
        }

        public int getVerify_state() {
            return verify_state;
        }

        public void setVerify_state(int verify_state) {
            this.verify_state = verify_state;
        }

        public List<CheckLogBean> getCheck_log() {
            return check_log;
        }

        /**
         * Replaces the whole list reference; entries are not merged.
         */
        public void setCheck_log(List<CheckLogBean> check_log) {
            this.check_log = check_log;
        }

        /**
         * One check_log entry; both fields are ints that default to 0 when missing.
         */
        public static class CheckLogBean {
            private int check_status;
            private int is_check;

            public int getCheck_status() {
                return check_status;
            }

            public void setCheck_status(int check_status) {
                this.check_status = check_status;
            }

            public int getIs_check() {
                return is_check;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }
        }
    }
}
