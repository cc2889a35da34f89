package com.bridalin.yiwushopping.json.request;

/**
 * 店铺首页
 * 
 */
public class ShopShopRequest extends BaseRequest{
}
