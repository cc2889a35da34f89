/*
 * Filter-screen search query: price bounds sent as strings, shop name, category and kind filters,
 * plus a page number and a type value; the constructor takes its arguments in field order and
 * stores them unchanged.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 筛选列表的搜索按钮
 *
 */
public class FactorSearchRequest extends BaseRequest {
    public String bottom_price; //最低价
    public String top_price;    //最高价
    public String name; //商家名称
    public int classify;    //商品分类
    public String kind; //商品种类
    public int page;    //页脚
    public int type;    //page 页面跳转（init= 2-9 true）

    public FactorSearchRequest(String bottom_price, String top_price, String name, int classify, String kind, int page, int type){
        this.bottom_price = bottom_price;
        this.top_price = top_price;
        this.name = name;
        this.classify = classify;
        this.kind = kind;
        this.page = page;
        this.type = type;
    }
}
