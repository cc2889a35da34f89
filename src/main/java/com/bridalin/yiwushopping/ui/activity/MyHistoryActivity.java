package com.bridalin.yiwushopping.ui.activity;

import com.bridalin.yiwushopping.R;

/**
 * 我的记录ページ: HotRecommendActivity's grid, filled from act 47.
 */
public class MyHistoryActivity extends HotRecommendActivity {
	{
		layout = R.layout.activity_my_history;
		gridId = R.id.history_grid;
		title = "我的记录";
		act = 47;
	}
}
