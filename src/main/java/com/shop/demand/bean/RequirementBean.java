package com.shop.demand.bean;

/** 需求列表 */
public class RequirementBean extends CollectBean {
}
