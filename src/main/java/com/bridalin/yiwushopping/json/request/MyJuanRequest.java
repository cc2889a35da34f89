package com.bridalin.yiwushopping.json.request;

/**
 * 领取的卷
 */
public class MyJuanRequest extends BaseRequest {
}
