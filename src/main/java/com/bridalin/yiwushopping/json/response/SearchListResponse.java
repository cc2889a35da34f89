/*
 * Response with two raw lists, goods_list and shop_list, each reachable as a public field and
 * through accessors sharing that one reference; unset lists stay null.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

@SuppressWarnings("rawtypes")
public class SearchListResponse extends BaseResponse {

	public List goods_list;
	public List shop_list;
	
	/**
	 * Elements come back untyped, so callers cast each entry to whatever model they expect.
	 */
	public List getGoods_list() {
		return goods_list;
	}
	public void setGoods_list(List goods_list) {
		this.goods_list = goods_list;
	}
	public List getShop_list() {
		return shop_list;
	}
	public void setShop_list(List shop_list) {
		this.shop_list = shop_list;
	}

	

	
}
