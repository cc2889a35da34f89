/*
 * Personal-centre request whose only payload is the user id.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 个人中心
 */
public class PersonCentreRequest extends BaseRequest {
    public int user_id; //用户名ID

    public PersonCentreRequest(int user_id){
        this.user_id = user_id;
    }
}
