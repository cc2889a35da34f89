/*
 * Holds the shop's coupon reply as a raw list with a setter.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 店铺优惠券 (act 20)
 */
@SuppressWarnings("rawtypes")
public class ShopJuanResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
