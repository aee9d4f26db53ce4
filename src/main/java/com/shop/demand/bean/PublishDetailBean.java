package com.shop.demand.bean;

/** 发布详情（管理员审核） */
public class PublishDetailBean extends DetailBean {
}
