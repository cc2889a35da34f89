package com.bridalin.yiwushopping.json.request;

/**
 * 店铺礼券记录
 * 
 *
 */
public class ShopJuanRequest extends BaseRequest{
}
