/*
 * Logs a user in by phone number and password, through Sina Weibo via ShareSDK, or through QQ via
 * the Tencent SDK. Every route ends in accessServer(33), whose request is built from the shared
 * fields type, phone_number, password, userId and id, so each route must set its fields before
 * that call. ShareSDK callbacks post codes through UIHandler to handleMessage, which shows toasts
 * and turns the returned profile into a CustomUserModel. A status of 1 saves the user id and
 * closes the screen, first opening the personal center when the "activity" extra was 0.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.JsonUtil;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.CustomUserModel;
import com.bridalin.yiwushopping.json.request.LogInRequest;
import com.bridalin.yiwushopping.json.response.LogInResponse;
import com.bridalin.yiwushopping.json.response.QQResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

public class LogInActivity extends BaseActivity implements View.OnClickListener,
		AccessServerInterface, PlatformActionListener, Handler.Callback {
	
	public static QQAuth mQQAuth;
	public static String APP_ID = "YOUR_QQ_APP_ID";
	private Tencent mTencent;
	private UserInfo mInfo;

	private LinearLayout mPro;
	private EditText account;
	private EditText pwd;
	/**
	 * 1 for Sina Weibo and 0 for QQ, as set in onComplete and handleMessage; the login request
	 * sends it as it stands.
	 */
	int type;
	String phone_number;
	String password;
	/**
	 * From the "activity" intent extra; 0 means a successful login also opens
	 * PersonCenterActivity.
	 */
	int activity = 0;
	/**
	 * Nothing in this class assigns it, so it stays 0 in the login request.
	 */
	int userId = 0;
	CustomUserModel mCustomUserModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log_in);
		setTitleAndBackListener("登陆", this);
		mPro = (LinearLayout) findViewById(R.id.new_pro);
		mPro.setVisibility(View.GONE);

		account = (EditText) findViewById(R.id.log_in_account);
		TextView commit = (TextView) findViewById(R.id.log_in_commit);
		TextView fwd = (TextView) findViewById(R.id.log_in_fwd);
		pwd = (EditText) findViewById(R.id.log_in_password);
		TextView register = (TextView) findViewById(R.id.log_in_register);
		ImageView sina = (ImageView) findViewById(R.id.login_sina);
		ImageView qq = (ImageView) findViewById(R.id.login_qq);

		sina.setOnClickListener(this);
		qq.setOnClickListener(this);
		commit.setOnClickListener(this);
		fwd.setOnClickListener(this);
		register.setOnClickListener(this);

		activity = getIntent().getIntExtra("activity", 0);

		// Prefills both fields from system properties, leaving them empty when the properties are
		// unset.
		account.setText(System.getProperty("shopping.account", ""));
		pwd.setText(System.getProperty("shopping.password", ""));
		ShareSDK.initSDK(this);

		mTencent = Tencent.createInstance(APP_ID, this.getApplicationContext());
	}

	/**
	 * Stops ShareSDK after closing, so each path through here, including register and a successful
	 * login, pairs with initSDK in onCreate.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		ShareSDK.stopSDK(this);
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.log_in_commit:
			phone_number = account.getText().toString();
			password = pwd.getText().toString();
			// Accepts only 11 characters whose first is the digit 1, plus a non-empty password; a
			// 1 followed by ten zeros passes, while a 10-digit entry or one starting with 2 shows
			// the error toast. Only the first character is checked as a digit.
			if (phone_number.length() == 11
					&& Character.digit(phone_number.charAt(0), 10) == 1
					&& !password.equals("")) {
				// The progress view stays up until onReceiveData or overTime hides it.
				mPro.setVisibility(View.VISIBLE);
				accessServer(33);
			} else {
				Toast.makeText(this, "输入有误！", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.log_in_register:
			startActivity(new Intent(this, RegisterActivity.class));
			// Closes this screen after starting registration, which also stops ShareSDK.
			onBackPressed();
			break;
		case R.id.log_in_fwd:
			startActivity(new Intent(this, FwdAcitvity.class));
			break;
		case R.id.login_sina:
			Platform platform = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			authorize(platform);
			break;
		case R.id.login_qq:
			// With a valid session the tap does nothing.
			if (!mTencent.isSessionValid()) {
				mTencent.login(this, "get_user_info", loginListener);
 			}
			break;
		case R.id.title_back:
			onBackPressed();
			break;
		}
	}
	
	public void logout() {
		mTencent.logout(this);
	}

	IUiListener loginListener = new IUiListener() {
		@Override
		public void onError(UiError error) {
			UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, LogInActivity.this);
		}

		@Override
		public void onComplete(Object value) {
			// Parses the QQ result into QQResponse and uses its openid as the id for interface 33;
			// type keeps whatever value it already holds.
			JsonUtil jsonUtil = JsonUtil.newJsonUtil(value.toString());
			QQResponse response = (QQResponse) jsonUtil.getObject("",
					QQResponse.class);
			Toast.makeText(LogInActivity.this, response.openid + "", Toast.LENGTH_SHORT).show();
			id = response.openid;
			accessServer(33);
		}

		@Override
		public void onCancel() {
			UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, LogInActivity.this);
		}
	};

	@Override
	public void accessServer(int interfaceNo) {
		LoadDataTask task = new LoadDataTask();
		task.execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		String url = "";
		switch (interfaceNO) {
		case 33:
			url = ShoppingUrl.LOG_IN;
			// phone_number and password are null until the commit button reads them, and id is
			// null until a third-party route sets it.
			LogInRequest request = new LogInRequest(type, phone_number,
					password, userId, id);
			obj = mJsonFactory.getData(url, request, 33);
			break;
		default:
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		// Hidden for every result, including failures, before the status check.
		mPro.setVisibility(View.GONE);
		if (obj instanceof LogInResponse) {
			LogInResponse response = (LogInResponse) obj;
			// Any other status leaves the screen open with no message.
			if (response.status == 1) {
				UserInfoUtil.saveUserId(response.user_id);
				if (activity == 0) {
					startActivity(new Intent(this, PersonCenterActivity.class));
				} 
				onBackPressed();
			}
		}
	}

	@Override
	public void overTime() {
		mPro.setVisibility(View.GONE);
	}

	/**
	 * If the platform already holds a user id, posts MSG_USERID_FOUND so handleMessage records id
	 * and type, then MSG_LOGIN; in every case it then registers this listener and asks for the
	 * user's profile, which arrives in onComplete.
	 */
	private void authorize(Platform plat) {
		if (plat.isValid()) {
			String userId = plat.getDb().getUserId();
			if (userId != null) {
				Message msg = new Message();
				msg.what = MSG_USERID_FOUND;
				msg.obj = plat;
				UIHandler.sendMessage(msg, this);
				login(plat.getName(), userId, null);
			}
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(true);
		plat.showUser(null);
	}

	/**
	 * Message codes passed through UIHandler to handleMessage.
	 */
	private static final int MSG_USERID_FOUND = 1;
	private static final int MSG_LOGIN = 2;
	private static final int MSG_AUTH_CANCEL = 3;
	private static final int MSG_AUTH_ERROR = 4;
	private static final int MSG_AUTH_COMPLETE = 5;

	/**
	 * Posts MSG_LOGIN with the platform name, which handleMessage formats with R.string.logining.
	 */
	private void login(String plat, String userId,
			HashMap<String, Object> userInfo) {
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.obj = plat;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Only the user-info action is reported; cancels of other actions pass silently.
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
		}
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> data) {
		if (action == Platform.ACTION_USER_INFOR) {
			// Records which platform answered so handleMessage reads the matching keys from data.
			if (platform.getName().equals(SinaWeibo.NAME)) {
				type = 1;
			} else if (platform.getName().equals(QZone.NAME)) {
				type = 0;
			}
			Message msg = new Message();
			msg.what = MSG_AUTH_COMPLETE;
			msg.obj = data;
			UIHandler.sendMessage(msg, this);
			login(platform.getName(), platform.getDb().getUserId(), data);
		}
		System.out.println(data);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
		}
	}

	/** 处理操作结果 */
	public boolean handleMessage(Message msg) {
		// Returns false for every code, so no message is marked handled here.
		switch (msg.what) {
		case MSG_USERID_FOUND: {
			Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT)
					.show();
			Platform plat = (Platform) msg.obj;
			if (plat.getName().equals(SinaWeibo.NAME)) {
				sinaId = plat.getDb().getUserId();
				id = sinaId;
				type = 1;
			} else if (plat.getName().equals(QZone.NAME)) {
				qqId = plat.getDb().getUserId();
				id = qqId;
				type = 0;
			}
		}
			break;
		case MSG_LOGIN:
			String text = getString(R.string.logining, msg.obj);
			break;
		case MSG_AUTH_CANCEL: {
			Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT)
					.show();
		}
			break;
		case MSG_AUTH_ERROR: {
			Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT)
					.show();
		}
			break;
		case MSG_AUTH_COMPLETE: {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> res = (HashMap<String, Object>) msg.obj;
			mCustomUserModel = new CustomUserModel();
			if (type == 0) {
				mCustomUserModel.type = 1;
				mCustomUserModel.imageUrl = res.get("figureurl_qq_2").toString();
				Platform qq = ShareSDK.getPlatform(LogInActivity.this,
						QZone.NAME);
				mCustomUserModel.id = qq.getDb().getUserId();
				String gender = res.get("gender").toString();
				mCustomUserModel.name = res.get("nickname").toString();
				// Gender text maps to sex 0 or 1 and any other value to 2; the Weibo branch
				// matches "m" and "f" instead.
				if (gender.equals("男")) {
					mCustomUserModel.sex = 0;
				} else if (gender.equals("女")) {
					mCustomUserModel.sex = 1;
				} else {
					mCustomUserModel.sex = 2;
				}
				isQQLogin = true;
			} else if (type == 1) {
				mCustomUserModel.type = 1;
				mCustomUserModel.id = res.get("idstr").toString();
				mCustomUserModel.imageUrl = res.get("profile_image_url")
						.toString();
				String gender = res.get("gender").toString();
				mCustomUserModel.name = res.get("name").toString();
				if (gender.equals("m")) {
					mCustomUserModel.sex = 0;
				} else if (gender.equals("f")) {
					mCustomUserModel.sex = 1;
				} else {
					mCustomUserModel.sex = 2;
				}
				isSinaLogin = true;
			}
			// Both platforms end here: the profile id becomes the id sent by interface 33.
			id = mCustomUserModel.id;
			accessServer(33);
		}

		}
		return false;
	}

	/**
	 * Platform user ids recorded when an existing authorization is found.
	 */
	private String sinaId;
	private String qqId;
	private String id;
	private boolean isQQLogin = false;
	private boolean isSinaLogin = false;
}
