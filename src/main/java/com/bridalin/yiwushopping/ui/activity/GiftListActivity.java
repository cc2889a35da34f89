package com.bridalin.yiwushopping.ui.activity;

import com.bridalin.yiwushopping.R;

/**
 * 积分商城ページ: HotRecommendActivity's grid, filled from act 26.
 */
public class GiftListActivity extends HotRecommendActivity {
	{
		layout = R.layout.layout_grid;
		title = "积分商城";
		act = 26;
	}
}
