/*
 * Response with two raw lists, now_list and list, each exposed as a field and through accessors
 * that share one reference.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

@SuppressWarnings("rawtypes")
public class SecondResponse extends BaseResponse {

	

	public List now_list;
	public List list;
	
	/**
	 * Returns null until a list has been assigned through the field or the setter.
	 */
	public List getNow_list() {
		return now_list;
	}
	public void setNow_list(List now_list) {
		this.now_list = now_list;
	}

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	
}
