/*
 * Holds one saved delivery address: its id, recipient name and phone.
 */
package com.bridalin.yiwushopping.json.model;

public class AddressManModel {
    public String address_id;   //地址ID
    public String user_address; //具体地址
    public String user_name;    //收货人姓名
    public String user_phone;   //收货人电话
}
