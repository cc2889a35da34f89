/*
 * Carries a reply's raw item list beside BaseResponse's status values, with a getter and a setter.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 地址管理 (act 49)
 */
@SuppressWarnings("rawtypes")
public class AddressManResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
