/*
 * Holds one past search term shown in the search history.
 */
package com.bridalin.yiwushopping.json.model;

public class SearchListGoodsModel {
    public String name; //搜索历史名字
}
