/*
 * Holds one raw list whose elements carry their own nested lists, as JsonUtil.getMultiList can
 * build them.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 二级分类, list 的元素各带 goods_list (act 7)
 */
@SuppressWarnings("rawtypes")
public class SecondClassifyResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
