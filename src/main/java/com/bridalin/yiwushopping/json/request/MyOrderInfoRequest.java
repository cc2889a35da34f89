package com.bridalin.yiwushopping.json.request;

/**
 * 订单详情（First）
 */
public class MyOrderInfoRequest extends BaseRequest {
}
