/*
 * Response adding a single code string to BaseResponse.
 */
package com.bridalin.yiwushopping.json.response;

public class SmsResponse extends BaseResponse {
	public String code;
}
