package com.bridalin.yiwushopping.json.model;

/**
 * Cart line with an int id and count; the price text must be parsed first.
 */
public class ShopCarCModel {
    public String classify; //商品分类
    public String img_url;  //商品图片
    public int id;  //商品ID
    public int count;   //商品数量
    public String price;    //商品价格
}
