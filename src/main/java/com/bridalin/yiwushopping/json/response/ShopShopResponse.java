/*
 * Shop detail response: star and is_collect ints, contact and description strings, and one raw
 * ask_list with accessors.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

@SuppressWarnings("rawtypes")
public class ShopShopResponse extends BaseResponse {

	
	/**
	 * Both ints read 0 unless assigned, so an unset star looks the same as a zero rating.
	 */
	public int star;
	public int is_collect;
	public String email;
	public String phone;
	public String address;
	public String img_url;
	public String name;
	public String content;
	public List ask_list;
	
	
	public List getAsk_list() {
		return ask_list;
	}
	public void setAsk_list(List ask_list) {
		this.ask_list = ask_list;
	}

	

	
}
