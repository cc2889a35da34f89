/*
 * Response adding one int status to BaseResponse; status reads 0 unless assigned.
 */
package com.bridalin.yiwushopping.json.response;

public class JuanUseResponse extends BaseResponse {
	public int status;
}
