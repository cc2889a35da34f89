/*
 * One hot gift item: id, picture address and original price as text.
 */
package com.bridalin.yiwushopping.json.model;

public class GiftHotModel {
    public int id;  //礼品ID
    public String  img_url;  //礼品图片
    public String  price; //原价
}
