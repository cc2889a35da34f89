/*
 * Shows the picture-and-text detail layout under a titled bar. No content is loaded here, and any
 * click on this listener goes back.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 图文详情ページ
 */
public class PhotoInfoActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_info);
		setTitleAndBackListener("图文详情", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
