/*
 * One browsed product with its id, picture address and price text.
 */
package com.bridalin.yiwushopping.json.model;

public class GoodsLookModel {
    public int id; //浏览的商品ID
    public String  img_url;  //商品图片
    public String  price; //商品价格
}
