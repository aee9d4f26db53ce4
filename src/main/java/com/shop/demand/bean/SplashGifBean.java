/*
 * Wraps a reply whose data part carries a single openScreenImage string, null until set; only data
 * has accessors, and nothing here loads or checks that string.
 */
package com.shop.demand.bean;

/** 启动页配置 */
public class SplashGifBean {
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
        private String openScreenImage;

        public String getOpenScreenImage() {
            return openScreenImage;
        }

        public void setOpenScreenImage(String openScreenImage) {
            this.openScreenImage = openScreenImage;
        }
    }
}
