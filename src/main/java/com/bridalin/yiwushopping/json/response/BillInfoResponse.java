/*
 * Response adding one int status to BaseResponse; status reads 0 unless assigned.
 */
package com.bridalin.yiwushopping.json.response;

public class BillInfoResponse extends BaseResponse {
	public int status;
}
