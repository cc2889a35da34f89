package com.bridalin.yiwushopping.json.request;

/**
 * 我的订单（First）
 */
public class MyOrderRequest extends BaseRequest {
}
