package com.bridalin.yiwushopping.json.request;

/**
 * 获取的信息列表（First）
 * 获取筛选信息列表
 */
public class OrderInfoRequest extends BaseRequest {
}
