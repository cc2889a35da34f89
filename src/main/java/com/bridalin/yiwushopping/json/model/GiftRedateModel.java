/*
 * One gift entry with id, picture address and price kept as a String.
 */
package com.bridalin.yiwushopping.json.model;

public class GiftRedateModel {
    public int id; //礼品ID
    public String  img_url;  //礼品图片
    public String  price; //原价
}
