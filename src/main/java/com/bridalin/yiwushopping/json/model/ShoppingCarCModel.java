package com.bridalin.yiwushopping.json.model;

/**
 * Cart item with size and colour; count is an int, while price and order id are text.
 */
public class ShoppingCarCModel {
    public String img_url;  //商品图片
    public String order_id; //订单ID
    public String name; //商品名称
    public String classity; //商品分类
    public int count;   //商品数量
    public String price;    //商品价格
    public String size; //商品尺寸
    public String color;    //商品颜色
}
