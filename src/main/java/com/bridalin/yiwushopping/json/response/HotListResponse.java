/*
 * Holds the reply's raw item list with a getter and a setter; GiftListResponse inherits this
 * shape.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 热卖专区 (act 24)
 */
@SuppressWarnings("rawtypes")
public class HotListResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
