package com.shop.demand.bean;

/** 需求封面图 */
public class PhotoBean extends AdBean {
}
