package com.bridalin.yiwushopping.json.model;

/**
 * Flash-sale gift; price is the discounted price, and time is unparsed text.
 */
public class GiftSecModel {
    public int id; //礼品ID
    public String  img_url;  //礼品图片
    public String  price; //折扣价
    public String time;    //秒杀时间
}
