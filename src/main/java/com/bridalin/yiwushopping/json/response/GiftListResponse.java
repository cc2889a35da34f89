package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 领券列表 (act 26)
 */
@SuppressWarnings("rawtypes")
public class GiftListResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
