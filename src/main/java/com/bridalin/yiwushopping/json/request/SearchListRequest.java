package com.bridalin.yiwushopping.json.request;

/**
 * 搜索列表（First）
 */
public class SearchListRequest extends BaseRequest {
}
