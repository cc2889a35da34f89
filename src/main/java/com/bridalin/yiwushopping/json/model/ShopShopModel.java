/*
 * One shop summary with its name and description text.
 */
package com.bridalin.yiwushopping.json.model;

public class ShopShopModel {
    public String name; //商城名字
    public String info; //商城描述
}
