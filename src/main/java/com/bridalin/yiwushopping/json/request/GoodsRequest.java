package com.bridalin.yiwushopping.json.request;

/**
 * 首页GoodsList（Four）
 */
public class GoodsRequest extends BaseRequest {
}
