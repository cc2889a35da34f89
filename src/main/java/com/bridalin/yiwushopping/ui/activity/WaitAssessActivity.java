/*
 * Shows the to-review list. The rows come only from WaitAssAdapter, which is built with just this
 * context, so the page sends no request and passes in no data of its own.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.adapter.WaitAssAdapter;

/**
 * 待评价ページ
 */
public class WaitAssessActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wait_assess);
		setTitleAndBackListener("待评价", this);
		ListView mListView = (ListView) findViewById(R.id.wait_assess_list);
		mListView.setAdapter(new WaitAssAdapter(this));
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
