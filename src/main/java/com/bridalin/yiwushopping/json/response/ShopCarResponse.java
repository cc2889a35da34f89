/*
 * Same shape as ShopCarOrderResponse: one raw public list and a setter.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 购物车, list 的元素各带 goods_list (act 28)
 */
@SuppressWarnings("rawtypes")
public class ShopCarResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
