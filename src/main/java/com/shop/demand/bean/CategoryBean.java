package com.shop.demand.bean;

/** 分类列表（分类详情页） */
public class CategoryBean extends KindBean {
}
