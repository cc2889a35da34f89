package com.bridalin.yiwushopping.json.request;

/**
 * 可使用的卷列表
 */
public class JuanUseRequest extends BaseRequest {
}
