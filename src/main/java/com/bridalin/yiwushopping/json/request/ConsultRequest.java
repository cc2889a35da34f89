package com.bridalin.yiwushopping.json.request;

/**
 * 提交咨询信息（First）
 */
public class ConsultRequest extends BaseRequest {
}
