/*
 * Request carrying just a user id for address management.
 */
package com.bridalin.yiwushopping.json.request;

public class AddressManageRequest extends BaseRequest {
   public int user_id; //用户名ID

    public AddressManageRequest(int user_id){
        this.user_id = user_id;
    }
}
