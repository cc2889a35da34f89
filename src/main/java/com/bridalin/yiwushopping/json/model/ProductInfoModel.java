/*
 * One product detail row: attribute name and its descriptive text.
 */
package com.bridalin.yiwushopping.json.model;

public class ProductInfoModel {
    public String name; //商品基本信息名称
    public String notice;   //商品介绍
}
