/*
 * Keeps the interface number, the response code and the error details of one request, all set
 * through setters. Only responseCode has a getter in this class.
 */
package com.bridalin.yiwushopping.json.response;

/**
 * 每次请求的公共结果: 接口号、状态码和失败时的错误码与信息。字段不是 public, 不会被 JSON 填写。
 */
public class BaseResponse {
	private int interfaceNo;
	private int responseCode;
	private int errCode;
	private String errMsg;

	public void setInterfaceNo(int interfaceNo) {
		this.interfaceNo = interfaceNo;
	}
	public int getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
