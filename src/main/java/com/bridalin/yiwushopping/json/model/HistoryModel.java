package com.bridalin.yiwushopping.json.model;

/**
 * History entry with the same fields as SearchMainModel; both prices are strings.
 */
public class HistoryModel {
    public int id;  //商品ID
    public String img_url;  //商品图片
    public String message;  //商品描述
    public String name; //商品名称
    public String before_price; //原价
    public String now_price;    //折扣价
}
