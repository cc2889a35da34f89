package com.bridalin.yiwushopping.json.request;

/**
 * 默认秒杀Four
 */
public class SecondRequest extends BaseRequest {
}
