/*
 * Displays the rebate-area layout with a title bar. Its back click, like any click this listener
 * gets, closes the page.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 返利专区ページ
 */
public class RedateActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redate);
		setTitleAndBackListener("返利专区", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
