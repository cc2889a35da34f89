/*
 * Product detail screen that sizes its header, strikes through a price, fills two grids and sends
 * taps on to other screens. onCreate does all the setup and registers this activity as the click
 * listener for each tappable view. onClick maps each view id to an activity to start, or finishes
 * for the back icon. The only data passed on is the "type" extra for the feedback list.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.adapter.GoodsInfoAdapter;
import com.bridalin.yiwushopping.ui.view.Gridview1;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

public class GoodsInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Drawn with strikethrough, set up in onCreate.
	 */
	private TextView mBefore;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.goods_info_back:
			onBackPressed();
			break;
		case R.id.goods_info_buy:
			// The started screens get no extras, so they receive nothing about this product from
			// here.
			Intent intent = new Intent(GoodsInfoActivity.this,
					AddOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.goods_info_shop:
			Intent intent1 = new Intent(GoodsInfoActivity.this,
					ShopActivity.class);
			startActivity(intent1);
			break;
		case R.id.goods_info_product:
			Intent intent2 = new Intent(GoodsInfoActivity.this,
					ProductInfoActiviy.class);
			startActivity(intent2);
			break;
		case R.id.goods_info_image_info:
			Intent intent3 = new Intent(GoodsInfoActivity.this,
					PhotoInfoActivity.class);
			startActivity(intent3);
			break;
		// The commend row opens the list with type 2 and the ask row with type 1;
		// FeedBackListActivity picks its title from that value.
		case R.id.goods_info_user_commend:
			Intent intent4 = new Intent(GoodsInfoActivity.this,
					FeedBackListActivity.class);
			intent4.putExtra("type", 2);
			startActivity(intent4);
			break;
		case R.id.goods_info_user_ask:
			Intent intent5 = new Intent(GoodsInfoActivity.this,
					FeedBackListActivity.class);
			intent5.putExtra("type", 1);
			startActivity(intent5);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_info);
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.goods_info_rel);
		ViewGroup.LayoutParams params = rel.getLayoutParams();
		// Keeps the header at a 640:380 ratio to the stored width: a width of 1080 gives 1080 *
		// 380 / 640 = 641.25, which the cast truncates to 641.
		float gao = SharedPreferenceUtil.getWidth() * 380.0F / 640.0F;
		params.height = (int) gao;
		rel.setLayoutParams(params);
		mBefore = (TextView) findViewById(R.id.goods_info_before_price);
		// setFlags replaces the paint's existing flags with the strike-through flag alone.
		mBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		Gridview1 mGridview1 = (Gridview1) findViewById(R.id.goods_info_gride);
		Gridview1 mGridview = (Gridview1) findViewById(R.id.goods_info_gride1);
		GoodsInfoAdapter adapter1 = new GoodsInfoAdapter(GoodsInfoActivity.this,
				9);
		GoodsInfoAdapter adapter2 = new GoodsInfoAdapter(GoodsInfoActivity.this,
				3);
		mGridview1.setAdapter(adapter1);
		mGridview.setAdapter(adapter2);
		TextView shop = (TextView) findViewById(R.id.goods_info_shop);
		ImageView back = (ImageView) findViewById(R.id.goods_info_back);
		TextView image_msg = (TextView) findViewById(R.id.goods_info_image_info);
		TextView next = (TextView) findViewById(R.id.goods_info_buy);
		LinearLayout product = (LinearLayout) findViewById(R.id.goods_info_product);
		LinearLayout ask = (LinearLayout) findViewById(R.id.goods_info_user_ask);
		LinearLayout commend = (LinearLayout) findViewById(R.id.goods_info_user_commend);

		// Every listener here is this activity, so onClick needs a case for each id; an id with no
		// case falls to default and does nothing.
		ask.setOnClickListener(this);
		commend.setOnClickListener(this);
		product.setOnClickListener(this);
		shop.setOnClickListener(this);
		image_msg.setOnClickListener(this);
		back.setOnClickListener(this);
		next.setOnClickListener(this);
	}
}
