/*
 * One product in a second-level category: id, name and picture address.
 */
package com.bridalin.yiwushopping.json.model;

public class SecondClassifyGModel {
    public int id;  //商品ID
    public String name; //商品名字
    public String img_url;  //商品图片
}
