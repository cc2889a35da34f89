/*
 * Displays the featured-business layout with its title bar. The activity loads no data itself, and
 * onClick returns to the previous page on any click.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;

/**
 * 商家精选ページ
 */
public class BusinessSiftAcitvity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_sift);
		setTitleAndBackListener("商家精选", this);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
