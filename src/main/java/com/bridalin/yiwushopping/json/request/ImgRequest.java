package com.bridalin.yiwushopping.json.request;

/**
 * 个人头像（First）
 */
public class ImgRequest extends BaseRequest {
}
