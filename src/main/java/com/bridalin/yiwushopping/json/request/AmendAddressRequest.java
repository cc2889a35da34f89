/*
 * Request carrying a user's name, id and phone number; the constructor takes them in that order,
 * name before id.
 */
package com.bridalin.yiwushopping.json.request;

public class AmendAddressRequest extends BaseRequest {
    public String user_name;  //用户姓名
    public int user_id; //用户ID
    public String  phone_number;    //用户电话

    public AmendAddressRequest(String user_name, int user_id, String phone_number){
        this.user_name = user_name;
        this.user_id = user_id;
        this.phone_number = phone_number;
    }
}
