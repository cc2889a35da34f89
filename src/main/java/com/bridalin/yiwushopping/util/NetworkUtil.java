/*
 * Reports the active connection type using a ConnectivityManager taken from the Context that init
 * stored.
 */
package com.bridalin.yiwushopping.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	/**
	 * init() must run before getNetworkType().
	 */
	static Context mContext;

	public static void init(Context mContext) {
		NetworkUtil.mContext = mContext;
	}

	/**
	 * 当前网络: -1 无连接, 0 移动网络 cmwap (要走运营商代理), 1 其他连接
	 */
	@SuppressWarnings("deprecation")
	public static int getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one that is not connected, gives -1.
		if (info == null || !info.isConnected()) {
			return -1;
		}
		// Only a mobile network whose extra info equals cmwap in any case gives 0; a null extra
		// info, Wi-Fi or any other mobile network gives 1.
		if (info.getType() == ConnectivityManager.TYPE_MOBILE
				&& "cmwap".equalsIgnoreCase(info.getExtraInfo())) {
			return 0;
		}
		return 1;
	}
}
