/*
 * One home-page category picture, keyed by a numeric id.
 */
package com.bridalin.yiwushopping.json.model;

public class HomeTitleModel {
    public int id; //商品ID
    public String img_url;  //商品分类图片
}
