package com.bridalin.yiwushopping.json.request;

/**
 * 默认列表（Four）
 */
public class GiftListRequest extends BaseRequest {
}
