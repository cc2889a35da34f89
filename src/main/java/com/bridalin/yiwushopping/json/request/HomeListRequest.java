package com.bridalin.yiwushopping.json.request;

/**
 * 最热列表（First）
 */
public class HomeListRequest extends BaseRequest {
}
