package com.bridalin.yiwushopping.json.request;

/**
 * 搜索历史（First）
 */
public class HistoryRequest extends BaseRequest {
}
