/*
 * One category picture with its numeric id, shown in the gift section.
 */
package com.bridalin.yiwushopping.json.model;

public class GiftTitleModel {
    public int id; //图片ID
    public String img_url;  //分类图片
}
