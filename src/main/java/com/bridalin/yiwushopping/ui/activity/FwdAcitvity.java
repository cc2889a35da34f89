/*
 * Password recovery: the user enters a phone number, requests an SMS code (interface 38), then
 * submits a new password twice (interface 35). onClick validates the input and calls accessServer,
 * and LoadDataTask then calls getResponse to build the request from phone_number and password.
 * onReceiveData either stores the returned code or, on status 1, finishes the screen. The stored
 * code must match the typed one before the submit step goes on.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.FwdRequest;
import com.bridalin.yiwushopping.json.request.SmsRequset;
import com.bridalin.yiwushopping.json.response.FwdResponse;
import com.bridalin.yiwushopping.json.response.SmsResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;

public class FwdAcitvity extends BaseActivity implements View.OnClickListener,
		AccessServerInterface {
	private EditText mPhoto;
	private EditText mCode;
	private EditText mFirst;
	private EditText mSecond;
	private CheckBox mAgre;
	/**
	 * Read again from the field on each click, so getResponse sends the number present when the
	 * button was pressed.
	 */
	String phone_number;
	String password;
	/**
	 * Null until an SmsResponse arrives.
	 */
	String code;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.fwd_get_code:
			phone_number = mPhoto.getText().toString();
			// The number must be 11 characters starting with the digit 1: "13800000000" passes,
			// while "23800000000" shows the toast. Character.digit returns -1 for a non-digit, so
			// a letter in first place also fails.
			if (phone_number.length() == 11) {
				if (Character.digit(phone_number.charAt(0), 10) != 1) {
					Toast.makeText(FwdAcitvity.this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
				} else {
					accessServer(38);
				}
			}else{
				Toast.makeText(FwdAcitvity.this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.fwd_commit:
			phone_number = mPhoto.getText().toString();
			password = mFirst.getText().toString();
			// The code is checked first, so a missing, empty or wrong code is reported before the
			// phone and password checks, and break leaves the switch.
			if (code == null || code.equals("")
					|| !mCode.getText().toString().equals(code)) {
				Toast.makeText(FwdAcitvity.this, "验证码不正确!", Toast.LENGTH_SHORT).show();
				break;
			}
			if (phone_number.length() == 11) {
				if (Character.digit(phone_number.charAt(0), 10) != 1) {
					Toast.makeText(FwdAcitvity.this, "手机输入不正确!", Toast.LENGTH_SHORT).show();
				} else {
					// An empty first password and a mismatch share one toast; interface 35 is
					// called only when both fields are equal and non-empty.
					if (mFirst.getText().toString().equals("")) {
						Toast.makeText(FwdAcitvity.this, "密码不一致或为空!", Toast.LENGTH_SHORT).show();
					} else {
						if (!mFirst.getText().toString()
								.equals(mSecond.getText().toString())) {
							Toast.makeText(FwdAcitvity.this, "密码不一致或为空!", Toast.LENGTH_SHORT)
									.show();
						} else {
							accessServer(35);
						}
					}

				}
			} else {
				Toast.makeText(FwdAcitvity.this, "手机输入不正确!", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_password);
		setTitleAndBackListener("找回密码", this);
		mPhoto = (EditText) findViewById(R.id.fwd_photo_num);
		mCode = (EditText) findViewById(R.id.fwd_sms_code);
		mFirst = (EditText) findViewById(R.id.fwd_first_password);
		mSecond = (EditText) findViewById(R.id.fwd_second_password);
		mAgre = (CheckBox) findViewById(R.id.fwd_agreement);
		TextView mGcode = (TextView) findViewById(R.id.fwd_get_code);
		TextView mAgrText = (TextView) findViewById(R.id.user_agreement_text);
		TextView mCommit = (TextView) findViewById(R.id.fwd_commit);
		mGcode.setOnClickListener(this);
		mAgrText.setOnClickListener(this);
		mCommit.setOnClickListener(this);
	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object object = null;
		switch (interfaceNO) {
		case 35:
			FwdRequest request1 = new FwdRequest(phone_number, password);
			object = mJsonFactory.getData(
					ShoppingUrl.FIND_PWD, request1, 35);
			break;
		case 38:
			SmsRequset requset = new SmsRequset(phone_number);
			object = mJsonFactory.getData(
					ShoppingUrl.SMS, requset, 38);
			break;
		default:
			// Unknown interface numbers return null at once.
			return null;
		}
		return object;

	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof SmsResponse) {
			SmsResponse response = (SmsResponse) obj;
			// The returned code is both shown in the input and kept in code, so submit passes
			// without the user typing it.
			mCode.setText(response.code);
			code = response.code;
		} else if (obj instanceof FwdResponse) {
			FwdResponse response = (FwdResponse) obj;
			// Any status other than 1 leaves the screen open with no message.
			if (response.status == 1) {
				Toast.makeText(FwdAcitvity.this, "修改成功", Toast.LENGTH_SHORT).show();
				onBackPressed();
			}
		}
	}

	@Override
	public void overTime() {

	}

}
