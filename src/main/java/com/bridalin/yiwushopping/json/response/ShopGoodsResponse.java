/*
 * Holds the shop's goods reply as a raw list with a setter.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 店铺主页-商品 (act 19)
 */
@SuppressWarnings("rawtypes")
public class ShopGoodsResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
