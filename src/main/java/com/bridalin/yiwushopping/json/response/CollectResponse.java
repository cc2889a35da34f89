/*
 * Response adding nothing to BaseResponse, so only inherited members are present.
 */
package com.bridalin.yiwushopping.json.response;

public class CollectResponse extends BaseResponse {
}
