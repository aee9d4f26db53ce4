package com.shop.demand.bean;

/** 发布详情 */
public class PublishBean extends DetailBean {
}
