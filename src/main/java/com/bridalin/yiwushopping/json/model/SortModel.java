/*
 * Category with id, name and picture; getList and setList read and replace the untyped cat_id
 * field.
 */
package com.bridalin.yiwushopping.json.model;

import java.util.List;

public class SortModel {
    public int id;  //父栏目ID
    public String name; //栏目名字
    public String url;  //栏目图片
    public List cat_id;

    public List getList() {
        return cat_id;
    }

    public void setList(List list) {
        this.cat_id = list;
    }
}
