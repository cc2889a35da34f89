/*
 * Goods detail response with three raw lists reached through accessors, plus shop and pricing
 * fields reached only directly. Setters store the given list reference, so the getter returns that
 * same object, or null if none was set.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

@SuppressWarnings("rawtypes")
public class SecondInfoResponse extends BaseResponse {
	
	public List goods_list;
	public List look_list;
	public List recommend_list;
	
	public List getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List goods_list) {
		this.goods_list = goods_list;
	}

	public List getLook_list() {
		return look_list;
	}

	public void setLook_list(List look_list) {
		this.look_list = look_list;
	}

	public List getRecommend_list() {
		return recommend_list;
	}

	public void setRecommend_list(List recommend_list) {
		this.recommend_list = recommend_list;
	}

	/**
	 * These scalar fields have no accessors; shop_id reads 0 unless assigned and both prices are
	 * strings.
	 */
	public int shop_id;
	public String shop_name;
	public String img_url;
	public String img_info;
	public String before_price;
	public String now_price;
	public String name;


	
	
	

}
