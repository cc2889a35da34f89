/*
 * One shop in the cart: shop id, name and an untyped list of its goods, with plain accessors.
 */
package com.bridalin.yiwushopping.json.model;

import java.util.List;

public class ShopCarModel {
    public int shop_id; //商城ID
    public String name; //商城名称
    public List goods_list;

    public List getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List goods_list) {
        this.goods_list = goods_list;
    }
}
