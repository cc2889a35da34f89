/*
 * Response adding order and pay_price, both strings, to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class PayOrderReponse extends BaseResponse {

	public String order;
	public String pay_price;
}
