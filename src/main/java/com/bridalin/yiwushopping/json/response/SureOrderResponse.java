/*
 * Response adding a single order string to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class SureOrderResponse extends BaseResponse {
	
	public String order;
}
