package com.bridalin.yiwushopping.json.request;

/**
 * 购物车order（First）
 * 订单支付
 */
public class PayRequest extends BaseRequest {
}
