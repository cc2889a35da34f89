/*
 * Holds the reply's raw list with a getter and a setter; the element type is fixed by the caller.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * sale_time (act 27)
 */
@SuppressWarnings("rawtypes")
public class SaleTimeResponse extends BaseResponse {

	public List list;

	public List getList() {
		return list;
	}
	public void setList(List list) {
		this.list = list;
	}
}
