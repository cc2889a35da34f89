/*
 * Response adding a single introduce string to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class ImgResponse extends BaseResponse {
	public String introduce;
}
