/*
 * Holds the reply's raw outer list; only a setter is declared, with no getter.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 购物车详情, list 的元素各带 goods_list (act 30)
 */
@SuppressWarnings("rawtypes")
public class ShopCarOrderResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
