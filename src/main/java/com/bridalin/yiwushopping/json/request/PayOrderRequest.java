package com.bridalin.yiwushopping.json.request;

/**
 * 订单支付
 */
public class PayOrderRequest extends BaseRequest {
}
