/*
 * Request pairing a user id with an address id, plus a type switch for which address the order
 * uses.
 */
package com.bridalin.yiwushopping.json.request;

public class ChooseAddressRequest extends BaseRequest {
    public int user_id; //用户ID
    public int address_id;  //地址ID
    public int type;    //判断order中使用的哪个（0：使用默认的 1：可更改）

    public ChooseAddressRequest(int user_id, int address_id, int type){
        this.user_id = user_id;
        this.address_id = address_id;
        this.type = type;
    }
}
