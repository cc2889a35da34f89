/*
 * Raw coupon list with only a setter; the elements stay untyped until a caller casts them.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 我的优惠券 (act 42)
 */
@SuppressWarnings("rawtypes")
public class MyJuanResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
