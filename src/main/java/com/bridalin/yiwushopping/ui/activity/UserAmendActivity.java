/*
 * Edits one user value in a single text box. Commit copies the box into name and calls
 * accessServer(37). getResponse sends name with the user id and account in an AmendAddressRequest
 * to AMEND_INFO. On status 1, onReceiveData shows a toast, saves the new name locally and closes
 * the page.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.AmendAddressRequest;
import com.bridalin.yiwushopping.json.response.AmendAddressResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;

/**
 * 修改用户名: 标题取 "name", 原值取 "info"
 */
public class UserAmendActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {
	private EditText mEditText;
	private String name;// 新用户名

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_amend_user);
		setTitleAndBackListener(getIntent().getStringExtra("name"), this);
		mEditText = (EditText) findViewById(R.id.amend_user_text);
		mEditText.setText(getIntent().getStringExtra("info"));
		findViewById(R.id.amend_user_commit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.amend_user_commit:
			// The text is captured here because getResponse reads the field, not the view; an
			// empty box sends an empty name.
			name = mEditText.getText().toString();
			accessServer(37);
			break;
		}
	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		AmendAddressRequest request = new AmendAddressRequest(name,
				UserInfoUtil.getId(), UserInfoUtil.getAccount());
		return mJsonFactory.getData(ShoppingUrl.AMEND_INFO, request, 37);
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof AmendAddressResponse
				&& ((AmendAddressResponse) obj).status == 1) {
			Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
			// Only the name is replaced in the stored user info; account, grade, rebate and image
			// code are written back unchanged. Nothing is saved unless status is 1.
			UserInfoUtil.saveUserInfo(UserInfoUtil.getAccount(), name,
					UserInfoUtil.getGrade(), UserInfoUtil.getRebate(),
					UserInfoUtil.getImgCode());
			onBackPressed();
		}
	}

	@Override
	public void overTime() {

	}
}
