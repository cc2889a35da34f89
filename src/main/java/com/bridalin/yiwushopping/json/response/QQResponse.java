/*
 * Plain holder of token, expiry, openid and message strings; it extends nothing, so no base
 * members apply.
 */
package com.bridalin.yiwushopping.json.response;

public class QQResponse{
	public String access_token;
	public String pay_token;
	public String pf;
	public String pfkey;
	/**
	 * The only int here; it reads 0 unless assigned.
	 */
	public int rat;
	public String expires_in;
	public String openid;
	public String msg;
}
