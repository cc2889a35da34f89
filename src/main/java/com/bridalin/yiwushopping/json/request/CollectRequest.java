package com.bridalin.yiwushopping.json.request;

/**
 * 订单收藏（Four）
 */
public class CollectRequest extends BaseRequest {
}
