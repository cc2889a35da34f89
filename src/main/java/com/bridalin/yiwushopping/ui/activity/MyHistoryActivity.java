package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 我的记录ページ
 */
public class MyHistoryActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_history);
		setTitleAndBackListener("我的记录", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
