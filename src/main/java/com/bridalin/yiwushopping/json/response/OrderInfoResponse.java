/*
 * Response adding a single order_no string to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class OrderInfoResponse extends BaseResponse {
	public String order_no;
}
