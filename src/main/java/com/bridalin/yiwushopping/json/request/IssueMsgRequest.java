package com.bridalin.yiwushopping.json.request;

/**
 * 反馈信息列表
 */
public class IssueMsgRequest extends BaseRequest {
}
