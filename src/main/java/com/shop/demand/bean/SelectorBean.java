package com.shop.demand.bean;

/** 分类列表（分类选择弹窗） */
public class SelectorBean extends KindBean {
}
