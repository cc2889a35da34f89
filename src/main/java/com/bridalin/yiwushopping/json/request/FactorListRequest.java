package com.bridalin.yiwushopping.json.request;

/**
 * 筛选界面（First）
 */
public class FactorListRequest extends BaseRequest {
}
