/*
 * Shows the service-agreement page under a titled bar. Every click this listener receives leaves
 * the page, because no other control is wired to it here.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 服务协议ページ
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		setTitleAndBackListener("服务协议", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
