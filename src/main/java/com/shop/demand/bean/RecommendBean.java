package com.shop.demand.bean;

/** 推荐需求 */
public class RecommendBean extends CollectBean {
}
