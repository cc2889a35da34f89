/*
 * Login request covering both sign-in kinds selected by type; the constructor fills all five
 * fields in one call, in the argument order type, phone, password, user_id, id.
 */
package com.bridalin.yiwushopping.json.request;

public class LogInRequest extends BaseRequest {
    public String password; //密码
    public String  phone_number;    //账号
    public int type;    //0：默认手机登陆 1：第三方登陆
    public int user_id; //头像ID
    public String id;

    public LogInRequest(int type, String phone_number, String password, int user_id, String id){
        this.password = password;
        this.phone_number = phone_number;
        this.type = type;
        this.user_id = user_id;
        this.id = id;
    }
}
