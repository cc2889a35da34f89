/*
 * Confirmation response combining a user address block, one goods line with pricing and an order
 * message.
 */
package com.bridalin.yiwushopping.json.response;

public class SureOrderInfoResponse extends BaseResponse {
	
	public int id;
	public String user_name;
	public String user_phone;
	public String user_address;

	public int goods_id;
	public String classify;
	public String img_url;
	public String name;
	public String price;
	public String info;
	public String redate;
	/**
	 * count is a String while integral is an int, so count must be parsed before any arithmetic.
	 */
	public String count;
	public int integral;
	public String transit_price;
	
	public String message;


	
	
	

}
