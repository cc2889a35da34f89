/*
 * Carries the search page's raw list, with a getter and a setter, beside the inherited status
 * values.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 搜索主页面 (act 3)
 */
@SuppressWarnings("rawtypes")
public class SearchMainResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
