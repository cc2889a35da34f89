package com.bridalin.yiwushopping.json.model;

/**
 * Home flash-sale entry; time is unparsed text, and price is the discounted one.
 */
public class HomeSecModel {
    public int id; //商品ID
    public String  img_url;  //商品图片
    public String  price; //商品折扣价
    public String time;    //秒杀时间
}
