/*
 * One shop-and-product entry for a cart order, carrying rebate text, description and an untyped
 * goods list behind a getter and setter.
 */
package com.bridalin.yiwushopping.json.model;

import java.util.List;

public class ShopCarOrderModel {
    public int shop_id; //商城ID
    public int id;  //商品ID
    public String rebate;   //打折
    public String message;  //商品描述
    public String name; //商品名称
    public List goods_list;

    public List getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List goods_list) {
        this.goods_list = goods_list;
    }
}
