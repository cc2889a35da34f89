package com.bridalin.yiwushopping.json.model;

/**
 * Shop search result with an int id, a name, an image and message text.
 */
public class SearchListShopModel {
    public int id; //商店的ID
    public String name; //商店的名字
    public String img_url;  //商店图片
    public String message;  //商店的信息

}
