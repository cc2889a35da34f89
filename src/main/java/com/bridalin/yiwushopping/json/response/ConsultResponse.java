/*
 * Raw item list of the reply; it has a setter but no getter.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 咨询回答详情 (act 17)
 */
@SuppressWarnings("rawtypes")
public class ConsultResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
