package com.bridalin.yiwushopping.json.request;

/**
 * 默认中心（Four）
 */
public class GiftCenterRequest extends BaseRequest {
}
