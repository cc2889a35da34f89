/*
 * One hot product on the home page: id, picture and original price.
 */
package com.bridalin.yiwushopping.json.model;

public class HomeHotModel {
    public int id;  //商品ID
    public String  img_url;  //商品图片
    public String  price; //原价
}
