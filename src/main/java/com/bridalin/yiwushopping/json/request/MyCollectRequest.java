package com.bridalin.yiwushopping.json.request;

/**
 * 订单-MyCollect（First）
 */
public class MyCollectRequest extends BaseRequest {
}
