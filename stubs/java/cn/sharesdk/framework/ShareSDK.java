// Stand-in for the ShareSDK sign-in service: no account signs in unless a test sets one.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
	static final HashMap<String, String> userIds = new HashMap<String, String>();
	static final HashMap<String, HashMap<String, Object>> users = new HashMap<String, HashMap<String, Object>>();

	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}

	/** 测试用: 设定平台 name 上已授权的账号及其用户资料; userId 为 null 则清除 */
	public static void setAccount(String name, String userId, HashMap<String, Object> data) {
		if (userId == null) {
			userIds.remove(name);
			users.remove(name);
		} else {
			userIds.put(name, userId);
			users.put(name, data);
		}
	}
}
