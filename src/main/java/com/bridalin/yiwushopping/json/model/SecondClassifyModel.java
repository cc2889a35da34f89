/*
 * Second-level category: a name plus an untyped goods list, read and replaced through plain
 * accessors.
 */
package com.bridalin.yiwushopping.json.model;

import java.util.List;

public class SecondClassifyModel {
    public String name; //栏目名字
    public List goods_list; //栏目内容列表

    public List getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List goods_list) {
        this.goods_list = goods_list;
    }
}
