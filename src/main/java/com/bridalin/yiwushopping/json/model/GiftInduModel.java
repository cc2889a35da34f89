/*
 * One gift entry with id, picture address, category text and name.
 */
package com.bridalin.yiwushopping.json.model;

public class GiftInduModel {
    public int id;  //礼品ID
    public String img_url;  //礼品图片
    public String classify; //礼品分类
    public String name;
}
