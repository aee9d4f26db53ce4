package com.shop.demand.bean;

/** 我的发布 */
public class PublicationBean extends CollectBean {
}
