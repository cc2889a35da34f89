/*
 * Request holding a phone number, supplied only through its single constructor.
 */
package com.bridalin.yiwushopping.json.request;

public class SmsRequset extends BaseRequest{

    public String phone_number;

    /**
     * Stores the value unchecked, so null or blank numbers pass through; declaring this
     * constructor also removes the no-argument one.
     */
    public SmsRequset(String phone_number){
		this.phone_number = phone_number;
    }
}
