package com.bridalin.yiwushopping.json.request;

/**
 * 首页商品分类（First）
 */
public class GoodsMainRequest extends BaseRequest {
}
