/*
 * Raw list of collected items, filled through the setter or the public field.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 我的收藏 (act 40)
 */
@SuppressWarnings("rawtypes")
public class MyCollectResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
