package com.bridalin.yiwushopping.json.request;

/**
 * 购物车删除（Four）
 */
public class ShopCarDelRequest extends BaseRequest {
}
