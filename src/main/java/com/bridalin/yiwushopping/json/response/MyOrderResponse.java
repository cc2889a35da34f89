/*
 * Raw order list; MyOrderActivity reads the public field directly and adds every element it holds.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 我的订单 (act 43)
 */
@SuppressWarnings("rawtypes")
public class MyOrderResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
