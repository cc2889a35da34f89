/*
 * Shop detail page with three tabs that swap fragments in the shop_lin container. onCreate shows
 * the person fragment first, and each tab tap in onClick replaces the container's content with a
 * newly created fragment.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.fragment.ShopGoodsFragment;
import com.bridalin.yiwushopping.ui.fragment.ShopJuanFragment;
import com.bridalin.yiwushopping.ui.fragment.ShopPersonFragment;

/**
 * @商家详情 ページ
 * 
 */
public class ShopActivity extends BaseActivity implements View.OnClickListener {

	@SuppressLint("CommitTransaction") @Override
	public void onClick(View v) {
		// A transaction is begun on every click but committed only in the tab cases. On the back
		// arrow it is left uncommitted and changes nothing. Transactions are not added to the back
		// stack, so system back does not step through earlier tabs.
		FragmentTransaction t1 = getSupportFragmentManager().beginTransaction();
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.shop_tab1:
			ShopPersonFragment fragment1 = new ShopPersonFragment();
			t1.replace(R.id.shop_lin, fragment1);
			t1.commit();
			break;
		case R.id.shop_tab2:
			ShopGoodsFragment fragment2 = new ShopGoodsFragment();
			t1.replace(R.id.shop_lin, fragment2);
			t1.commit();
			break;
		case R.id.shop_tab3:
			ShopJuanFragment fragment5 = new ShopJuanFragment();
			t1.replace(R.id.shop_lin, fragment5);
			t1.commit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		setTitleAndBackListener("", this);

		TextView tab1 = (TextView) findViewById(R.id.shop_tab1);
		TextView tab2 = (TextView) findViewById(R.id.shop_tab2);
		TextView tab3 = (TextView) findViewById(R.id.shop_tab3);

		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);

		// This runs on every creation, recreation included, so the first tab's fragment always
		// replaces whatever the container held.
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		ShopPersonFragment fragment = new ShopPersonFragment();
		t.replace(R.id.shop_lin, fragment);
		t.commit();

	}

}
