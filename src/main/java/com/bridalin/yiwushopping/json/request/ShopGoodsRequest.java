package com.bridalin.yiwushopping.json.request;

/**
 * ShopList（First）
 * 商品列表
 */
public class ShopGoodsRequest extends BaseRequest {
}
