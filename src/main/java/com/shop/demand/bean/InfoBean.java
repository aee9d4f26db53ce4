package com.shop.demand.bean;

import java.util.List;

/** 需求详情（编辑） */
public class InfoBean {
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
        private int category_id;
        private String category_name;
        private String contacts_name;
        private String contacts_phone;
        private List<String> images_array;
        private List<String> ad_images_array;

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

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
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

        public List<String> getAd_images_array() {
            return ad_images_array;
        }

        public void setAd_images_array(List<String> ad_images_array) {
            this.ad_images_array = ad_images_array;
        }
    }
}
