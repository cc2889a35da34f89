/*
 * Profile response made of strings only: image URLs, name, grade, rebate and phone; grade and
 * rebate stay text.
 */
package com.bridalin.yiwushopping.json.response;

public class PersonCentreResponse extends BaseResponse {
	public String img_url;
	public String name;
	public String grade;
	public String rebate;
	public String user_img;
	public String user_phone;
	
	
	
	
}
