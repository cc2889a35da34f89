/*
 * Shows the invoice layout and registers the commit button with the same listener as the title
 * bar. No field of the form is read before the page closes.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 发票信息ページ
 */
public class TicketActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ticket);
		setTitleAndBackListener("发票信息", this);
		findViewById(R.id.ticket_commit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// 返回与确定都关闭本页
		onBackPressed();
	}
}
