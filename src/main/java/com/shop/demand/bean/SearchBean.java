package com.shop.demand.bean;

/** 搜索结果 */
public class SearchBean extends CollectBean {
}
