/*
 * Drives phone-number registration in two round trips. The get-code button checks the number and
 * asks for an SMS code (interface 38); the next button then checks that code and the repeated
 * password before it sends the registration (interface 34). The click handlers store phone_number
 * and password in fields that getResponse reads when it builds each request, and onReceiveData
 * tells the two replies apart by their type. The SMS reply fills both the code input and the
 * stored code. A registration reply with status 1 saves the user id and moves on to the personal
 * center.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.RegisterRequest;
import com.bridalin.yiwushopping.json.request.SmsRequset;
import com.bridalin.yiwushopping.json.response.RegisterResponse;
import com.bridalin.yiwushopping.json.response.SmsResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,
		AccessServerInterface {
	private EditText mPhoto;
	private EditText mSms;
	private EditText mFirst;
	private EditText mSecond;
	/**
	 * Set only on the get-code click, so the registration request carries the number captured
	 * then, not what the field holds when next is pressed.
	 */
	String phone_number;
	String password;
	/**
	 * Null until an SmsResponse arrives, so the next button shows the code error until a code has
	 * been received.
	 */
	String code;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_get_code:
			phone_number = mPhoto.getText().toString();
			// 11 digits starting with 1
			if(phone_number.length()==11&&(Character.digit(phone_number.charAt(0), 10)==1)){
				accessServer(38);
			}else{
				Toast.makeText(this, "号码输入有误", Toast.LENGTH_SHORT)
				.show();
			}
			
			break;
		case R.id.register_next:
			password = mFirst.getText().toString();
			if (!mSms.getText().toString().equals("")&&mSms.getText().toString().equals(code)) {
				if (password.equals(mSecond.getText().toString()))
					accessServer(34);
				else
					Toast.makeText(this, "密码不一致!", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT)
				.show();
			}
			
			break;
		case R.id.title_back:
			onBackPressed();
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		this.setTitleAndBackListener("注册", this);
		mPhoto = (EditText) findViewById(R.id.register_photo_num);
		mSms = (EditText) findViewById(R.id.register_sms_code);
		mFirst = (EditText) findViewById(R.id.register_first_password);
		mSecond = (EditText) findViewById(R.id.register_second_password);
		TextView mGcode = (TextView) findViewById(R.id.register_get_code);
		TextView mAgree = (TextView) findViewById(R.id.user_agreement_text);
		TextView mCommit = (TextView) findViewById(R.id.register_next);
		mGcode.setOnClickListener(this);
		mAgree.setOnClickListener(this);
		mCommit.setOnClickListener(this);
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#accessServer(int)
	 */
	@Override
	public void accessServer(int interfaceNo) {
		// The interface number passed to LoadDataTask is the key that getResponse switches on to
		// pick which request to build.
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#getResponse(int)
	 */
	@Override
	public Object getResponse(int interfaceNO) {
		Object object = null;
		switch (interfaceNO) {
		case 34:
			RegisterRequest requset = new RegisterRequest(phone_number,password);
			object = mJsonFactory.getData(ShoppingUrl.REGISTER, requset, 34);
			break;
		case 38:
			SmsRequset requset1 = new SmsRequset(phone_number);
			object = mJsonFactory.getData(ShoppingUrl.SMS, requset1, 38);
			break;
		}
		return object;
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#onReceiveData(java.lang.Object)
	 */
	@Override
	public void onReceiveData(Object obj) {
		if(obj instanceof SmsResponse){
			SmsResponse res = (SmsResponse) obj;
			// The received code is written into the input as well as saved, so the later check
			// compares the field against that same value.
			mSms.setText(res.code);
			code=res.code;
		}else if(obj instanceof RegisterResponse){
			RegisterResponse res = (RegisterResponse) obj;
			// Any status other than 1 leaves the screen as it is and shows no message.
			if(res.status==1){
				UserInfoUtil.saveUserId(res.user_id);
				startActivity(new Intent(this, PersonCenterActivity.class));
				// The next activity is started before this screen is closed, so the user lands on
				// the personal center rather than back on registration.
				this.onBackPressed();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#overTime()
	 */
	@Override
	public void overTime() {
		
	}

}
