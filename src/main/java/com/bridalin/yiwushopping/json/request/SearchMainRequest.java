/*
 * Search query with text, page, category, a type that picks the result screen, and an int is_shop
 * flag; the constructor stores all five unchanged.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 搜索（First）SearchListFragment
 * 搜索页面
 */
public class SearchMainRequest extends BaseRequest {
    public String text; //商品名称
    public int page;    //页脚
    public int classify;    //商品分类
    public int type;    //根据type的位置定义跳转页面（init： 2-9）
    public int is_shop; //是否在商城内搜索

    public SearchMainRequest(String text, int page, int classify, int type, int is_shop){
        this.text = text;
        this.page = page;
        this.classify = classify;
        this.type = type;
        this.is_shop = is_shop;
    }
}
