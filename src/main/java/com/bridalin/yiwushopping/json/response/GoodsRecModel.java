/*
 * Plain model of an id, image URL and text price; unlike the responses, it extends nothing.
 */
package com.bridalin.yiwushopping.json.response;

public class GoodsRecModel{

	public int id;
	public String img_url;
	public String price;
	
}
