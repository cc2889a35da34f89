package com.bridalin.yiwushopping.json.request;

/**
 * 商品详情（First）
 */
public class ProductInfoRequest extends BaseRequest {
}
