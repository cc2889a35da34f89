package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;

import com.bridalin.yiwushopping.R;

/**
 * Fixed placeholder rows with no model data, like WaitAssAdapter.
 */
public class FeedBackAdapter extends GoodsInfoAdapter {

	public FeedBackAdapter(Context context) {
		super(context, 10, R.layout.item_feedback_list);
	}
}
