/*
 * One discounted home-page product: id, picture and discount price as text.
 */
package com.bridalin.yiwushopping.json.model;

public class HomeRedateModel {
    public int id; //商品ID
    public String  img_url;  //商品图片
    public String  price; //商品折扣价
}
