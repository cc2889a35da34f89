/*
 * Shows the account screen using the fragment_personal layout, with most of its sections hidden.
 * Two text rows, a logout row and the image stay in view. Each onResume fills the rows from
 * UserInfoUtil and calls accessServer(36). getResponse(36) sends a PersonCentreRequest with the
 * user's id to ShoppingUrl.MY_CENTER through mJsonFactory. onReceiveData writes the returned name
 * and phone into the rows, saves them with UserInfoUtil, and loads img_url into the image through
 * Volley.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.PersonCentreRequest;
import com.bridalin.yiwushopping.json.response.PersonCentreResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;
import com.bridalin.yiwushopping.util.UserInfoUtil;
import com.bridalin.yiwushopping.util.VolleyTool;

//用户信息
public class PersonCenterActivity  extends BaseActivity implements View.OnClickListener, AccessServerInterface{

		/**
		 * Row R.id.my_num, which shows the user's name.
		 */
		private TextView	yao;
		private ImageView set;
		/**
		 * Row R.id.my_juan, which shows the phone or account.
		 */
		private TextView	sao;
		private TextView	juan;
		private TextView	collect;
		private TextView exit;
		String  imgurl;
		int 		time = 0;
		private RelativeLayout rel;
		private TextView name;
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// Both ids fall through to open MyIconActivity.
		case R.id.my_set:
		case R.id.my_name_text:
			intent = new Intent(PersonCenterActivity.this,MyIconActivity.class);
			startActivity(intent);
			break;
		// Passes the row's current text, the name once data has loaded, as "info".
		case R.id.my_num:
			intent = new Intent(PersonCenterActivity.this,UserAmendActivity.class);
			intent.putExtra("name", "修改用户名");
			intent.putExtra("info", yao.getText().toString());
			startActivity(intent);
			break;
		// Passes the phone or account text shown in sao as "info".
		case R.id.my_juan:
			intent = new Intent(PersonCenterActivity.this,AmendPhoneActivity.class);
			intent.putExtra("info", sao.getText().toString());
			startActivity(intent);
			break;
		// Clears the stored user before opening LogInActivity. finish() removes this screen, so
		// back does not return to it.
		case R.id.my_setting:
			UserInfoUtil.cleanUser();
			intent = new Intent(PersonCenterActivity.this,LogInActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.title_back:
			onBackPressed();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_personal);
		setTitleAndBackListener("我的账户", this);
		LinearLayout mlin1 = (LinearLayout) findViewById(R.id.my_center_lin1);
		LinearLayout mlin2 = (LinearLayout) findViewById(R.id.personal_lin_info);
		mlin2.setVisibility(View.GONE);
		TextView collect = (TextView) findViewById(R.id.my_collect);
		mlin1.setVisibility(View.GONE);
		collect.setVisibility(View.GONE);
		 yao = (TextView) findViewById(R.id.my_num);
		 sao = (TextView) findViewById(R.id.my_juan);
		 exit = (TextView) findViewById(R.id.my_setting);
		 exit.setVisibility(View.VISIBLE);		
		 sao.setBackgroundResource(R.drawable.img_text_bg_center);
		 exit.setOnClickListener(this);
		yao.setOnClickListener(this);
		sao.setOnClickListener(this);
		yao.setText("账号");
		sao.setText("名字");
		exit.setText("注销");
		rel = (RelativeLayout) findViewById(R.id.my_rel);
		set = (ImageView) findViewById(R.id.my_set);
		set.setOnClickListener(this);
		// Needs rel and set from the lines above; it reads their layout params.
		setWeizhi();
		LinearLayout lin1 = (LinearLayout) findViewById(R.id.my_center_lin1);
		lin1.setVisibility(View.GONE);	
	}
	/**
	 * Sets rel's height to 310/640 of the width from SharedPreferenceUtil, then makes set a square
	 * of gao*210/310 + 5. Example: width 640 gives a height of 310 and a side of 215. Width 1080
	 * gives 523.125, truncated to 523, and a side of 359.375, truncated to 359.
	 */
	public void setWeizhi(){
		ViewGroup.LayoutParams params = rel.getLayoutParams();
		float	width = SharedPreferenceUtil.getWidth();
		float	gao = width*310/640;
		params.height = (int)(gao);
		rel.setLayoutParams(params);
		ViewGroup.LayoutParams params1 = set.getLayoutParams();
		params1.height = (int)(gao*(65+145)/310 + 5);
		params1.width = (int)(gao*(65+145)/310 + 5);
		set.setLayoutParams(params1);
	}
	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		switch (interfaceNO) {
		// Only request 36 is built; any other number returns null.
		case 36:
			PersonCentreRequest request = new PersonCentreRequest(UserInfoUtil.getId());
			obj = mJsonFactory.getData(ShoppingUrl.MY_CENTER, request, 36);
			break;

		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		 // instanceof rejects a null result as well as any other type.
		 if (obj instanceof PersonCentreResponse) {
			 PersonCentreResponse model = (PersonCentreResponse) obj;
			 // Appending "" turns a null field into the text "null" instead of throwing.
			 yao.setText(model.name+"");
			 sao.setText(model.user_phone+"");
			 UserInfoUtil.saveUserInfo(model.user_phone+"", model.name+"", model.grade, model.rebate,model.user_img);
			 imgurl = model.img_url+"";
			 setImageview(set, imgurl);
		 }
	}

	@Override
	public void overTime() {
		
	}
	@Override
	protected void onResume() {
			super.onResume();
			// The cached values below show at once; onReceiveData replaces them with the server's
			// reply.
			accessServer(36);
			sao.setText(UserInfoUtil.getAccount());
			yao.setText(UserInfoUtil.getName());
		
	}
	public void setImageview(ImageView img , String url){
		
		// Skips null and short strings. A null img_url arrives as "null", which has length 4, so
		// no load starts.
		if((url != null) && url.length() > 4){	
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(img,
					android.R.drawable.ic_menu_rotate,
					android.R.drawable.ic_delete);
			VolleyTool.getInstance(this).getmImageLoader().get(url,
					listener);
			// Stores the URL only for strings that passed the length check.
			UserInfoUtil.saveUserIMG(url);
		}
	}

}
