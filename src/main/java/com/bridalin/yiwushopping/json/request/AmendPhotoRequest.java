/*
 * Request for changing a user's photo, carrying only the user id.
 */
package com.bridalin.yiwushopping.json.request;

public class AmendPhotoRequest extends BaseRequest {
    public int user_id; //用户ID

    public AmendPhotoRequest(int user_id){
        this.user_id = user_id;
    }
}
