package com.shop.demand.bean;

/** 最新发布 */
public class ReleaseBean extends CollectBean {
}
