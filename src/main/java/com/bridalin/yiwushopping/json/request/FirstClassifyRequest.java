package com.bridalin.yiwushopping.json.request;

/**
 * 一级功能（First）
 */
public class FirstClassifyRequest extends BaseRequest {
}
