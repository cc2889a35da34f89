/*
 * Same status and user_id pair as LogInResponse, but extends nothing.
 */
package com.bridalin.yiwushopping.json.response;

public class RegisterResponse{
	public int status;
	public int user_id;
}
