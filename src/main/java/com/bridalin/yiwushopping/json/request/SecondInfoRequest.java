package com.bridalin.yiwushopping.json.request;

/**
 *订单详情（Four）
 */
public class SecondInfoRequest extends BaseRequest {
}
