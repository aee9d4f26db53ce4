package com.shop.demand.bean;

/** 审核列表 */
public class AuditBean extends CollectBean {
}
