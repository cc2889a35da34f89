/*
 * Builds the flash-sale detail page. onCreate inflates the layout, wires the back arrow to onClick
 * and sizes the top image block from a stored width. It also strikes through the original price
 * and gives each of the two grids its own GoodsInfoAdapter.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.adapter.GoodsInfoAdapter;
import com.bridalin.yiwushopping.ui.view.Gridview1;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

/**
 * 限时抢购で内容ページ
 * 
 */
public class SeckillInfoActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView mBefore;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seckill_info_back:
			onBackPressed();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seckill_info);
		ImageView back = (ImageView) findViewById(R.id.seckill_info_back);
		back.setOnClickListener(this);
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.seckill_info_rel);
		ViewGroup.LayoutParams params = rel.getLayoutParams();
		// 设定图片高度
		float gao = 380f * SharedPreferenceUtil.getWidth() / 640;
		// The cast truncates gao. For a width of 720, 380f * 720 / 640 = 427.5, which becomes 427
		// pixels. The 380f literal makes the whole expression float, so the fraction survives
		// until this cast and the 380:640 height-to-width ratio is kept.
		params.height = (int) gao;
		rel.setLayoutParams(params);

		mBefore = (TextView) findViewById(R.id.seckill_info_before_price);
		// 添加中划线
		mBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		Gridview1 mGridview1 = (Gridview1) findViewById(R.id.seckill_info_gride);
		Gridview1 mGridview = (Gridview1) findViewById(R.id.seckill_info_gride1);
		GoodsInfoAdapter adapter1 = new GoodsInfoAdapter(this, 9);
		GoodsInfoAdapter adapter2 = new GoodsInfoAdapter(this, 3);
		mGridview1.setAdapter(adapter1);
		mGridview.setAdapter(adapter2);

	}

}
