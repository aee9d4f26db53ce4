package com.shop.demand.bean;

/** 博士团招募详情 */
public class DoctoralBean extends RecruitmentBean {
}
