/*
 * Response adding status and user_id ints; both read 0 unless assigned.
 */
package com.bridalin.yiwushopping.json.response;

public class LogInResponse extends BaseResponse {
	public int status;
	public int user_id;
	

}
