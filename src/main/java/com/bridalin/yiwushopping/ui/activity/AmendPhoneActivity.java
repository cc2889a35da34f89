/*
 * Lets the signed-in user request an SMS code for the stored account number, then moves on to
 * SurePhoneActivity once the typed code matches. The SMS button calls accessServer(38),
 * LoadDataTask then calls getResponse(38) to build and send the request, and onReceiveData stores
 * the returned code and fills it into the input. The commit button proceeds only after that
 * response has set code.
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
import com.bridalin.yiwushopping.json.request.SmsRequset;
import com.bridalin.yiwushopping.json.response.SmsResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;

public class AmendPhoneActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {
	private TextView title;
	private EditText mEditText;
	private EditText mSms;
	/**
	 * Set once in onCreate from the account; the SMS request is always built from this value, not
	 * from the text in the field.
	 */
	public String phone_number;
	public String phone1;
	/**
	 * Stays null until an SmsResponse arrives, so the commit button does nothing before then.
	 */
	private String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_amend_phone);
		setTitleAndBackListener("修改号码", this);
		title = (TextView) findViewById(R.id.amend_phone_title);
		mEditText = (EditText) findViewById(R.id.amend_phone_text);
		mSms = (EditText) findViewById(R.id.sure_phone_text);
		phone_number = UserInfoUtil.getAccount();
		mEditText.setText(UserInfoUtil.getAccount());
		TextView commit = (TextView) findViewById(R.id.amend_phone_commit);
		commit.setOnClickListener(this);
		TextView mBtnSms = (TextView) findViewById(R.id.amend_phone_sms);
		mBtnSms.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.amend_phone_sms:
			// The request is sent only while the field still shows the unchanged account number.
			// An edited field falls to a check on phone1 that shows an error toast when phone1 is
			// null, not 11 characters long, or not starting with 1; that branch sends nothing.
			if (phone_number.equals(mEditText.getText().toString())) {
				accessServer(38);
			} else {
				if (phone1 == null || phone1.length() != 11
						|| Integer.parseInt(phone1.substring(0, 1)) != 1) {
					Toast.makeText(AmendPhoneActivity.this, "提交号码错误", Toast.LENGTH_SHORT)
							.show();
				}
			}
			break;
		case R.id.amend_phone_commit:
			// Commit needs code to be non-null and non-empty and the typed text to equal it; any
			// other case leaves the screen as it is. Finishing after starting the next screen
			// removes this one from the back stack.
			if (code != null) {
				if (mSms.getText().toString().equals(code)) {
					if(!code.equals("")){
						Intent intent = new Intent(AmendPhoneActivity.this,
								SurePhoneActivity.class);
						startActivity(intent);
						AmendPhoneActivity.this.finish();
					}
				}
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
			SmsRequset request1 = new SmsRequset(phone_number);
			obj = mJsonFactory.getData(ShoppingUrl.SMS,
					request1, 38);
			break;

		default:
			break;
		}

		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof SmsResponse) {
			SmsResponse response1 = (SmsResponse) obj;
			// String concatenation turns the response code into text, so the check in onClick is a
			// string comparison.
			code = response1.code + "";
			mSms.setText(code);
		}

	}

	@Override
	public void overTime() {

	}

}
