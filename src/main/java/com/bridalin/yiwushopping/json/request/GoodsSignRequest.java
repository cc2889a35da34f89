package com.bridalin.yiwushopping.json.request;

/**
 * 订单提交（First）
 */
public class GoodsSignRequest extends BaseRequest {
}
