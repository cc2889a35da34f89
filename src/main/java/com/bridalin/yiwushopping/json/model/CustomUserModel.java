/*
 * Customer-service contact record, Serializable so the whole object can pass through Java
 * serialization.
 */
package com.bridalin.yiwushopping.json.model;

import java.io.Serializable;

public class CustomUserModel implements Serializable {
    public String id;   //客服ID
    public String name; //客服姓名
    public int type;
    public String imageUrl; //客服头像
    public int sex;
}
