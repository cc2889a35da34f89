package com.bridalin.yiwushopping.json.model;

/**
 * Filter search hit; both prices are strings, so parse them before comparing.
 */
public class FactorSearchModel {
    public int id;  //商品ID
    public String img;  //商品图片
    public String message;  //商品描述
    public String name; //商品名字
    public String before_price; //原价
    public String now_price;    //折扣价
}
