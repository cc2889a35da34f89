package com.bridalin.yiwushopping.json.request;

/**
 * 发票信息（First）
 */
public class BillInfoRequest extends BaseRequest {
}
