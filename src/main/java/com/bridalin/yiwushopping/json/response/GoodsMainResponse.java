/*
 * Response with a goods price, classify, image URL and name, all kept as strings.
 */
package com.bridalin.yiwushopping.json.response;

public class GoodsMainResponse extends BaseResponse {
	public String price;
	public String classify;
	public String img_url;
	public String name;
}
