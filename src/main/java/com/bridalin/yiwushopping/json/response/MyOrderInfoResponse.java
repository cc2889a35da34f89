/*
 * Order detail response: one raw list plus a text total, shop name, user contact strings, a
 * message and an int status.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

@SuppressWarnings("rawtypes")
public class MyOrderInfoResponse extends BaseResponse {
	
	public List list;
	
	public String price_total;
	public String shop_name;
	public String user_name;
	public String user_phone;
	public String user_address;
	public String message;
	/**
	 * Returns the list reference itself; its elements are untyped, so callers cast them.
	 */
	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	
	public int status;
	

}
