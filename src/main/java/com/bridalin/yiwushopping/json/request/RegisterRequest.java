/*
 * Registration request; the constructor takes the phone number as the account first, then the
 * password.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 注册
 */
public class RegisterRequest extends BaseRequest {
    public String password; //密码
   public String phone_number;  //账号

    public RegisterRequest(String phone_number, String password){
        this.password = password;
        this.phone_number = phone_number;
    }
}
