/*
 * One top-level category entry: numeric id, picture address and display name.
 */
package com.bridalin.yiwushopping.json.model;

public class FirstClassifyModel {
    public int id;  //栏目ID
    public String img_url;  //栏目图片
    public String name; //栏目名字
}
