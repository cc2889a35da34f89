/*
 * Changes the user's phone number in two server rounds. A tap on the SMS button checks the typed
 * number and calls accessServer(38). LoadDataTask is given this activity, whose getResponse builds
 * the request for that number and whose onReceiveData handles the result by its response type. The
 * SMS reply's code is stored, and a commit whose typed code matches it calls accessServer(37). A
 * status of 1 in that reply saves the new number locally and leaves the page.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.AmendAddressRequest;
import com.bridalin.yiwushopping.json.request.SmsRequset;
import com.bridalin.yiwushopping.json.response.AmendAddressResponse;
import com.bridalin.yiwushopping.json.response.SmsResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;

public class SurePhoneActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {
	private TextView title;// 标题
	private EditText mEditText;// 电话
	private EditText mSms;// 验证码

	/**
	 * Holds the code from the last SmsResponse as text. It stays null until a reply arrives, and a
	 * null code blocks the commit.
	 */
	private String code;// 验证码

	public String phone1;
	/**
	 * Captured when the SMS button is tapped and reused by request 37 and saveUserInfo, so edits
	 * to the field after that tap are not sent.
	 */
	public String phone_number;// 用户输入的号码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_amend_phone);

		setTitleAndBackListener("修改号码", this);
		title = (TextView) findViewById(R.id.amend_phone_title);
		mEditText = (EditText) findViewById(R.id.amend_phone_text);
		mSms = (EditText) findViewById(R.id.sure_phone_text);

		TextView commit = (TextView) findViewById(R.id.amend_phone_commit);// 提交
		commit.setOnClickListener(this);
		TextView mBtnSms = (TextView) findViewById(R.id.amend_phone_sms);// 短信验证码
		mBtnSms.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.amend_phone_sms:
			// 短信接口
			phone_number = mEditText.getText().toString();
			// Accepts exactly 11 characters whose first is the digit 1. For example, 13800000000
			// passes, while 23800000000 or a 10-character entry shows the error toast.
			if (phone_number == null || phone_number.length() != 11
					|| Character.digit(phone_number.charAt(0), 10) != 1) {
				Toast.makeText(this, "提交号码错误", Toast.LENGTH_SHORT).show();
			} else {
				accessServer(38);
			}
			break;
		case R.id.amend_phone_commit:
			// 验证码确认,
			// 验证成功改变UserInfo 并获取新数据拿 Grade Rebate Image_code
			if (code != null && mSms.getText().toString().equals(code)
					&& !code.equals("")) {
				accessServer(37);// 修改地址
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		switch (interfaceNO) {
		case 38:
			SmsRequset request = new SmsRequset(phone_number);// 封装请求
			obj = mJsonFactory.getData(ShoppingUrl.SMS, request,
					38);
			break;
		case 37:
			AmendAddressRequest request2 = new AmendAddressRequest(UserInfoUtil.getName(), UserInfoUtil.getId(), phone_number);
			obj = mJsonFactory.getData(ShoppingUrl.AMEND_INFO, request2,
					37);
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof SmsResponse) {
			SmsResponse response = (SmsResponse) obj;
			// Appending "" turns the response code into text for the string comparison in onClick.
			// The code is also written straight into the code input field.
			code = response.code + "";
			mSms.setText(code);
		} else if (obj instanceof AmendAddressResponse) {
			AmendAddressResponse response = (AmendAddressResponse) obj;
			if (response.status == 1) {
				Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
				UserInfoUtil.saveUserInfo(phone_number, UserInfoUtil.getName(),
						UserInfoUtil.getGrade(), UserInfoUtil.getRebate(),
						UserInfoUtil.getImgCode());
				onBackPressed();
			}
		}
	}

	@Override
	public void overTime() {

	}

}
