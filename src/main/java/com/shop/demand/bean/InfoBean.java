package com.shop.demand.bean;

/** 需求详情（编辑） */
public class InfoBean extends DetailBean {
}
