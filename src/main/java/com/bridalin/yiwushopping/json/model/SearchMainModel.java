package com.bridalin.yiwushopping.json.model;

/**
 * Search result item; id is an int, and both prices are strings.
 */
public class SearchMainModel {
    public int id;  //商品id
    public String img_url;  //商品列表图片
    public String message;  //商品描述
    public String name; //商品名称
    public String before_price; //原价
    public String now_price;    //折扣价格
}
