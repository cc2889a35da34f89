/*
 * Payment-success page that reuses the about-us layout. It reveals that layout's commit button and
 * replaces the info text with a success message.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;

/**
 * @支付成功 ページ
 * 
 */
public class SuessAcitvity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		setTitleAndBackListener("支付成功", this);
		TextView commit = (TextView) findViewById(R.id.about_commit);
		commit.setVisibility(View.VISIBLE);
		
		TextView info = (TextView) findViewById(R.id.about_info);
		info.setText("支付成功，请到我的订单查看详情！");
		commit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.about_commit://提交
			// Starts the order list, then calls onBackPressed to leave this page.
			startActivity(new Intent(this, MyOrderActivity.class));
			onBackPressed();
			
			
			break;

		default:
			break;
		}

	}

}
