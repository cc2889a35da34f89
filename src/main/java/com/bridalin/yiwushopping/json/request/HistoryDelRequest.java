package com.bridalin.yiwushopping.json.request;

/**
 * 历史列表
 * 历史记录删除（First）
 */
public class HistoryDelRequest extends BaseRequest {
}
