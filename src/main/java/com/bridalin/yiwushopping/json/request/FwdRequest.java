/*
 * Account-and-password request; the constructor takes the phone number first, then the password.
 */
package com.bridalin.yiwushopping.json.request;

public class FwdRequest extends BaseRequest {
    public String password; //密码
    public String phone_number; //账号

    public FwdRequest(String phone_number, String password){
        this.password = password;
        this.phone_number = phone_number;
    }
}
