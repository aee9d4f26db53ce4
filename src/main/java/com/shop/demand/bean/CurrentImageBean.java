/*
 * Wraps one image source string, which is set through the constructor and can be changed later
 * through setSrc.
 */
package com.shop.demand.bean;

/** 上传图片项 */
public class CurrentImageBean {
    private String src;

    public CurrentImageBean(String src) {
        this.src = src;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
