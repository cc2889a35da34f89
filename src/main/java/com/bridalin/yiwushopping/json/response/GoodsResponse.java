/*
 * Response for one goods item: text prices, name, description and image fields, a shop id, an
 * is_collect flag and four raw lists. Only the four lists have accessors; the other fields are
 * reached directly. Lists stay null until set, and their elements need casting.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

@SuppressWarnings("rawtypes")
public class GoodsResponse extends BaseResponse {

	public String before_price;
	public String img_info;
	public String img_url;
	public String name;
	public String now_price;
	public String shop_name;
	public String info;
	public int shop_id;
	/**
	 * Read as an int flag; it holds 0 unless assigned.
	 */
	public int is_collect;
	public List assess_list;
	
	public List recommend_list;
	public List ask_list;
	public List look_list;
	
	public List getRecommend_list() {
		return recommend_list;
	}

	public void setRecommend_list(List recommend_list) {
		this.recommend_list = recommend_list;
	}

	public List getAssess_list() {
		return assess_list;
	}

	public void setAssess_list(List assess_list) {
		this.assess_list = assess_list;
	}

	public List getAsk_list() {
		return ask_list;
	}

	public void setAsk_list(List ask_list) {
		this.ask_list = ask_list;
	}

	public List getLook_list() {
		return look_list;
	}

	public void setLook_list(List look_list) {
		this.look_list = look_list;
	}
	
	
	
}
