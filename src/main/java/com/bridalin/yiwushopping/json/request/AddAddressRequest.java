/*
 * Request to add a delivery address for a user; the constructor sets all four fields, and the
 * inherited request type stays 0 (JSON).
 */
package com.bridalin.yiwushopping.json.request;

public class AddAddressRequest extends BaseRequest {
    public int user_id; //用户名ID
    public String name; //收货人姓名
    public String  phone;   //收货人电话
    public String address;  //具体地址

    public AddAddressRequest(int user_id, String name, String phone, String address){
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.address = address;
    }
}
