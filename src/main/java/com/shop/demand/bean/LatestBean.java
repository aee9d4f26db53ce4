package com.shop.demand.bean;

/** 最新需求 */
public class LatestBean extends CollectBean {
}
