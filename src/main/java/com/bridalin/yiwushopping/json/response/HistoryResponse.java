/*
 * Raw item list of the history reply; only a setter is provided.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 浏览历史记录 (act 47)
 */
@SuppressWarnings("rawtypes")
public class HistoryResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
