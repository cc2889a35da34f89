/*
 * Holds the search reply's raw item list; callers cast the elements themselves, since the List is
 * untyped.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 搜索厂家 (act 5)
 */
@SuppressWarnings("rawtypes")
public class FactorSearchResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
