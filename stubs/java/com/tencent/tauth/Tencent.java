// Stand-in for the Tencent QQ sign-in service: login answers cancel unless a test set an account.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {
	private static Object account;
	private boolean session;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/** 测试用: 设定登录成功时交给 onComplete 的应答 (如含 openid 的 JSONObject); null 即无账号 */
	public static void setAccount(Object answer) {
		account = answer;
	}

	public boolean isSessionValid() {
		return session;
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		session = account != null;
		if (session)
			listener.onComplete(account);
		else
			listener.onCancel();
	}

	public void logout(Context context) {
		session = false;
	}
}
