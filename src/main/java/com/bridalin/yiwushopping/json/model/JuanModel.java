package com.bridalin.yiwushopping.json.model;

/**
 * Coupon entry; state is its only boolean and flags the grab status, while end_time is plain text.
 */
public class JuanModel {
    public String id; //优惠券ID
    public String name; //优惠券名字
    public String iatitude; //优惠卷使用商家的纬度
    public String img_url;  //优惠卷图片
    public String lontitude;    //优惠卷使用商家的经度
    public String invovled; //参与优惠卷的人
    public String price_before; //原价
    public String price_now;    //折扣价
    public String end_time; //截止时间
    public boolean state;  //标识抢卷状态
}
