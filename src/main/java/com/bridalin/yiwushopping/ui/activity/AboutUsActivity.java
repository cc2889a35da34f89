/*
 * Shows the about-us layout under the shared title bar. Any click that reaches this listener, the
 * back button's included, ends the page through onBackPressed.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 关于我们ページ
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		setTitleAndBackListener("关于我们", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
