package com.bridalin.yiwushopping.json.model;

/**
 * Order summary; order is the id, status is an int code, and the totals are text.
 */
public class MyOrderModel {
    public String order;    //OrderID
    public String shop_name;    //商店名称
    public int status;  //状态
    public String price;    //商品价格
    public String price_total;  //总价
    public String classify; //商品分类
    public String img_url;  //商品图片
    public int count;   //商品数量
}
