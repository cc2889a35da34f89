/*
 * Response adding order and price, both strings, to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class PayResponse extends BaseResponse {
	public String order;
	public String price;
}
