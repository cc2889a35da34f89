package com.bridalin.yiwushopping.json.model;

/**
 * Collected goods entry; price, rating, count and coordinates are all text, so parse them before
 * any math.
 */
public class CollectBnmListModel {
    public String id;   //商品列表ID
    public String name; //商品名字
    public String img_url;  //商品图片地址
    public String address;  //商品地址
    public String price;    //商品价格
    public String stars;    //商品评分
    public String involved; //商品参与人数
    public String lontitude;    //商品经度
    public String latitude; //商品纬度
}
