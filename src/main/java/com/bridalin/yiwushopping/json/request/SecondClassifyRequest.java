/*
 * Request for a second-level category, identified by its column id.
 */
package com.bridalin.yiwushopping.json.request;

public class SecondClassifyRequest extends BaseRequest {
    public int id;  //栏目ID

    public SecondClassifyRequest(int id){
        this.id = id;
    }

}
