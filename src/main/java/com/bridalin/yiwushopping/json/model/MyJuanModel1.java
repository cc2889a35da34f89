package com.bridalin.yiwushopping.json.model;

/**
 * Coupon summary with an int id, unlike the string id in MyJuanModel.
 */
public class MyJuanModel1 {
    public int id;  //优惠卷ID
    public String name; //优惠卷名称
    public String img_url;  //优惠卷图片
    public String info; //优惠卷描述
}
