package com.bridalin.yiwushopping.json.model;

/**
 * Order line; count is an int but price is text, e.g. count 3 at "2.50" gives 7.50 once parsed.
 */
public class MyOrderInfoModel {
    public String name; //商品名称
    public int count;    //商品数量
    public String price;    //商品价格
    public String img_url;  //商品图片
    public String classify; //商品分类
}
