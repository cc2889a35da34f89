/*
 * Runs once when the app process starts. It hands the application context to the utility classes,
 * saves the screen width for later layout sizing, and keeps the region database helper in a static
 * field.
 */
package com.bridalin.yiwushopping;

import android.app.Application;

import com.bridalin.yiwushopping.db.DBHelper;
import com.bridalin.yiwushopping.util.NetworkUtil;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;
import com.bridalin.yiwushopping.util.SystemUtil;
import com.bridalin.yiwushopping.util.UserInfoUtil;

public class MyApplication extends Application {

	/**
	 * 地区数据库, 选择地址时用
	 */
	public static DBHelper mDbHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		// 工具类用到的 context 要先设置
		UserInfoUtil.init(this);
		SharedPreferenceUtil.init(this);
		NetworkUtil.init(this);
		SystemUtil.initSysterm(this);
		// 轮播图和格子的大小按屏幕宽度计算
		SharedPreferenceUtil.saveWidth(SystemUtil.SCREEN_WIDTH);
		mDbHelper = new DBHelper(this);
	}
}
