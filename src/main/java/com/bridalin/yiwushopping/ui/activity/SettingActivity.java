/*
 * Settings page that sends each tapped row to its own screen. Feedback, about us, update and
 * service agreement each start a separate activity, and the back arrow reaches onClick through the
 * listener passed to setTitleAndBackListener. The clean row only shows the progress layout and
 * hides it again one second later; nothing else happens on that tap.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;

/**
 * 设定ページ
 * 
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Progress overlay shown during the clean action. It is assigned in onCreate, so onClick must
	 * not run before that.
	 */
	private LinearLayout pro;
	Handler handler = new Handler();
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.setting_feedback:
			startActivity(new Intent(this, CommentActivity.class));
			break;
		case R.id.setting_clean:
			pro.setVisibility(View.VISIBLE);
			//清除延时方法
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					pro.setVisibility(View.GONE);
				}
			}, 1000);
			break;
		case R.id.setting_about_us:
			startActivity(new Intent(this, AboutUsActivity.class));
			break;
		case R.id.setting_update:
			startActivity(new Intent(this, UpdateActivity.class));
			break;
		case R.id.setting_serve:
			startActivity(new Intent(this, AgreementActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		setTitleAndBackListener("设置", this);
		
		pro = (LinearLayout) findViewById(R.id.setting_pro);
		
		TextView about = (TextView) findViewById(R.id.setting_about_us);
		TextView clean = (TextView) findViewById(R.id.setting_clean);
		TextView feedback = (TextView) findViewById(R.id.setting_feedback);
		TextView serve = (TextView) findViewById(R.id.setting_serve);
		TextView update = (TextView) findViewById(R.id.setting_update);

		about.setOnClickListener(this);
		clean.setOnClickListener(this);
		feedback.setOnClickListener(this);
		serve.setOnClickListener(this);
		update.setOnClickListener(this);
	}

}
