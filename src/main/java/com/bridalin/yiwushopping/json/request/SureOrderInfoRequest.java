/*
 * Request type adding no fields to BaseRequest; it carries only inherited state.
 */
package com.bridalin.yiwushopping.json.request;

public class SureOrderInfoRequest extends BaseRequest{
}
