package com.bridalin.yiwushopping.json.model;

/**
 * Collected coupon; the id, prices, participant count and coordinates are all strings.
 */
public class PreferentialCollentModel {
    public String id; //优惠券id
    public String name; //优惠券名字
    public String img_url;  //优惠卷图片
    public String introduce;    //优惠卷发放单位
    public String price_before; //原价
    public String price_now;    //现价
    public String involved; //参与人数
    public String lontitude;    //经度
    public String latitude; //纬度
}
