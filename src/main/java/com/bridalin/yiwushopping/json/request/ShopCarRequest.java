package com.bridalin.yiwushopping.json.request;

/**
 * 购物车根（Four）
 */
public class ShopCarRequest extends BaseRequest {
}
