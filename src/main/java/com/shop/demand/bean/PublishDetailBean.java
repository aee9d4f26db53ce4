package com.shop.demand.bean;

import java.util.List;

/** 发布详情（管理员审核） */
public class PublishDetailBean {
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
        private List<String> ad_images_array;
        private int view_num;
        private String add_time;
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

        public List<CheckLogBean> getCheck_log() {
            return check_log;
        }

        public void setCheck_log(List<CheckLogBean> check_log) {
            this.check_log = check_log;
        }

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
