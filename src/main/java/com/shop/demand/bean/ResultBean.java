package com.shop.demand.bean;

/** 分类需求列表 */
public class ResultBean extends CollectBean {
}
