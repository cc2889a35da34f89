package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 积分商城ページ
 */
public class GiftListActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_grid);
		setTitleAndBackListener("积分商城", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
