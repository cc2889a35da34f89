/*
 * Stores the signed-in member's profile and chosen city as keys in the private "user" preferences
 * file, through a Context saved by init. init must be called before any other method. Each save
 * method writes its group of keys and commits synchronously. cleanUser and cleanCity overwrite
 * those keys with 0 or "" instead of removing them. The same file holds SharedPreferenceUtil's
 * keys, which are different.
 */
package com.bridalin.yiwushopping.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoUtil {
	/**
	 * Replaced by each init call and null until the first one.
	 */
	static Context mContext ;
	//保存用户信息的SharedPreferences文件名定义为user
	
	public static void init(Context mContext){
		UserInfoUtil.mContext = mContext;
	}

	/**
	 * 保存用户id
	 * @param userId
	 */
	public static void saveUserId(int userId){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		// member_id 0 also means no user, since getId defaults to 0 and cleanUser writes 0.
		editor.putInt("member_id", userId);
		editor.commit();
	}
	/**
	 * 保存用户头像
	 * @param userURL
	 */
	public static void saveUserIMG(String userURL){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		editor.putString("member_url", userURL);
		editor.commit();
	}
	public static void cleanUser(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		// Resets every key that saveUserId, saveUserIMG and saveUserInfo write. The city keys are
		// left for cleanCity.
		editor.putInt("member_id", 0);
		editor.putString("account", "");
		editor.putString("name", "");
		editor.putString("grade", "");
		editor.putString("rebate", "");
		editor.putString("user_img", "");
		editor.putString("member_url", "");
		editor.commit();
	}
	
	/**
	 * 获取用户id
	 */
	public static int getId(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		int userId = sPreferences.getInt("member_id", 0);
		return userId;
	}

	/**
	 * 保存用户城市名称和经纬度
	 * @param cityName
	 * @param lat
	 * @param lng
	 */
	public static void saveUserCity(String cityName,String lat,String lng){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		// Latitude and longitude are kept as strings; getCityLat and getCityL parse them back to
		// double.
		editor.putString("member_city", cityName);
		editor.putString("lat", lat);
		editor.putString("lng", lng);
		editor.commit();
	}
	
	/**
	 * 保存城市ID
	 * @param cityId
	 */
	public static void saveCityId(int cityId){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		editor.putInt("city_id", cityId);
		editor.commit();
	}
	
	public static void cleanCity(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		// Writing "" means getCity then returns "", not its "商城" default, which applies only when
		// the key was never written.
		editor.putString("member_city", "");
		editor.putInt("city_id", 0);
		editor.putString("lat", "");
		editor.putString("lng", "");
		editor.commit();
	}
	/**
	 * 获取城市名称
	 */
	public static String getCity(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String city = sPreferences.getString("member_city", "商城");
		return city;
	}
	/**
	 * 获取用户头像
	 */
	public static String getIMG(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String userURL = sPreferences.getString("member_url", "");
		return userURL;
	}
	
	/**
	 * 获取城市ID
	 */
	public static int getCityId(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		int cityId = sPreferences.getInt("city_id", 0);
		return cityId;
	}
	/**
	 * 获取城市纬度
	 */
	public static double getCityLat(){
		double lat = 0;
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String uLat = sPreferences.getString("lat", "");
		// Empty means unset and gives 0.0; e.g. a stored "30.5" returns 30.5. Text that is not a
		// number, such as "abc", makes parseDouble throw NumberFormatException.
		if(!uLat.equals(""))
			lat =Double.parseDouble(uLat);
		return lat;
	}
	/**
	 * 获取城市经度
	 */
	public static double getCityL(){
		double lng = 0;
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String uLng = sPreferences.getString("lng", "");
		// Same rule as getCityLat, applied to the longitude key.
		if(!uLng.equals(""))
			lng =Double.parseDouble(uLng);
		return lng;
	}
	/**
	 * 保存用户信息
	 */
	public static void saveUserInfo(String account,String name,String grade,String rebate,String user_img){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		editor.putString("account", account);
		editor.putString("name", name);
		editor.putString("grade",grade );
		editor.putString("rebate",rebate );
		// user_img is the key getImgCode reads; it is separate from member_url, which getIMG
		// reads.
		editor.putString("user_img", user_img);
		editor.commit();
	}
	
	/**
	 * 获取用户等级
	 */
	public static String getGrade(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String grade = sPreferences.getString("grade", "");
		return grade;
	}
	
	/**
	 * 获取用户返佣比例
	 */
	public static String getRebate(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String rebate = sPreferences.getString("rebate", "");
		return rebate;
	}
	/**
	 * 获取二维码
	 */
	public static String getImgCode(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String imgCode = sPreferences.getString("user_img", "");
		return imgCode;
	}
	
	/**
	 * 帐号
	 */
	public static String getAccount(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String account = sPreferences.getString("account", "");
		return account;
	}
	
	/**
	 * 登录名
	 */
	public static String getName(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String name = sPreferences.getString("name", "");
		return name;
	}
}
