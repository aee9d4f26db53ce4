/*
 * Wraps a reply whose data part carries a single token string, null until set, and only data has
 * accessors.
 */
package com.shop.demand.bean;

/** 登录结果 */
public class LoginBean {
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
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
