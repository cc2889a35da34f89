/*
 * Response adding a single text_url string to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class ProductInfoResponse extends BaseResponse {
	public String text_url;
}
