/*
 * Holds the reply's raw item list; only a setter is declared.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * sale (act 23)
 */
@SuppressWarnings("rawtypes")
public class SaleListResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
