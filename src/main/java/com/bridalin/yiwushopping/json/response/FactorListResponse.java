/*
 * Carries two raw lists, the items and the classify_list entries, each with its own getter and
 * setter. Their element types are not fixed here.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 厂家列表 (act 4)
 */
@SuppressWarnings("rawtypes")
public class FactorListResponse extends BaseResponse {

	public List list;
	public List classify_list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
	public List getClassify_list() {
		return classify_list;
	}
	public void setClassify_list(List classify_list) {
		this.classify_list = classify_list;
	}
}
