package com.bridalin.yiwushopping.json.model;

/**
 * Shop coupon with an int id, a name, an image and description text.
 */
public class ShopJuanModel {
    public int id;  //优惠卷ID
    public String name; //优惠卷名字
    public String img_url;  //优惠卷图片
    public String info; //优惠卷描述
}
