package com.bridalin.yiwushopping.json.model;

/**
 * Shop goods entry; now_price is the discount and before_price is the original price.
 */
public class ShopGoodsModel {
    public int id;  //商品ID
    public String name; //商品名称
    public String now_price;    //折扣价
    public String before_price; //原价
    public String img_url;  //商品图片
}
