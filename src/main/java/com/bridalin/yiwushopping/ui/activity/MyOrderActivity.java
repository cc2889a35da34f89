package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 我的订单ページ
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_car);
		setTitleAndBackListener("我的订单", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
