package com.bridalin.yiwushopping.json.model;

/**
 * Collected goods entry; info is the description, and both prices are kept as strings.
 */
public class MyCollectModel {
    public int id;  //商品ID
    public String name; //商品名称
    public String img_url;  //商品图片
    public String info; //商品描述
    public String before_price; //原价
    public String now_price;    //折扣价
}
