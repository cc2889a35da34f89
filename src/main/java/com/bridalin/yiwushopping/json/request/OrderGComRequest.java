package com.bridalin.yiwushopping.json.request;

/**
 * 购物车order（First）
 * 订单提交
 */
public class OrderGComRequest extends BaseRequest {
}
