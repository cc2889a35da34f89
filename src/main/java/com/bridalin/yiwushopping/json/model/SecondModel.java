package com.bridalin.yiwushopping.json.model;

/**
 * Flash-sale goods; time is text, and both prices are strings.
 */
public class SecondModel {
    public int id;  //商品ID
    public String img_url;  //商品图片
    public String name; //商品名称
    public String now_price;    //折扣价
    public String before_price; //原价
    public String time; //时间
}
