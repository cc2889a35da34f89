/*
 * Reads and writes two integers in the private "user" preferences file through a static Context
 * saved by init. init must run before any other method, or mContext is null. The width and the
 * group-buy activity ID each default to 0 when absent. cleanActID writes 0 instead of removing the
 * key, so a cleared ID reads the same as one that was never saved.
 */
package com.bridalin.yiwushopping.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
	/**
	 * Static and unsynchronized; UserInfoUtil writes other keys to the same "user" file.
	 */
	static Context mContext ;
	//保存用户信息的SharedPreferences文件名定义为user
	
	public static void init(Context mContext){
		SharedPreferenceUtil.mContext = mContext;
	}

	/**
	 * 保存用户选择的开箱关花的宽度
	 * @param selectedWidth
	 */
	public static void saveWidth(int selectedWidth){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		editor.putInt("kuan", selectedWidth);
		// commit writes synchronously, blocking the calling thread until the file is saved.
		editor.commit();
	}
	
	/**
	 * 从用户选择的开箱关花的宽度
	 */
	public static int getWidth(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		int width = sPreferences.getInt("kuan", 0);
		return width;
	}
	
	/**
	 * 保存拼团ID
	 * @param actid
	 */
	public static void saveActID(int actid){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		editor.putInt("activity", actid);
		editor.commit();
	}
	
	/**
	 * 获取拼团ID
	 */
	public static int getActID(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		int actId = sPreferences.getInt("activity", 0);
		return actId;
	}
	
	public static void cleanActID(){
		SharedPreferences sPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		editor.putInt("activity", 0);
		editor.commit();
	}
	
}
