/*
 * Holds the comment reply as one raw list, set through setList or directly.
 */
package com.bridalin.yiwushopping.json.response;

import java.util.List;

/**
 * 留言详情 (act 16)
 */
@SuppressWarnings("rawtypes")
public class UserCommentResponse extends BaseResponse {

	public List list;

	public void setList(List list) {
		this.list = list;
	}
}
