package com.bridalin.yiwushopping.json.request;

/**
 * 购物车order（Four）
 */
public class ShopCarOrderRequest extends BaseRequest {
}
