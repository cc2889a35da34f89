/*
 * Holds the first-level category reply as one raw list, read and written through accessors.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 一级分类 (act 6)
 */
@SuppressWarnings("rawtypes")
public class FirstClassifyResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
