package com.bridalin.yiwushopping.json.model;

/**
 * Mall list entry; the ids here are strings, unlike the int ids in most models.
 */
public class AddressModel {
    public String id;   //商城列表ID
    public String  cid;  //栏目id
    public String parent_id;    //地址id
    public String  name;  //商城名字
}
