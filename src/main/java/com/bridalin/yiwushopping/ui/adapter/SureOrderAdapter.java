package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;

import com.bridalin.yiwushopping.R;

/**
 * Fixed placeholder rows with no model data, like WaitAssAdapter.
 */
public class SureOrderAdapter extends GoodsInfoAdapter {

	public SureOrderAdapter(Context context) {
		super(context, 2, R.layout.item_sure_order);
	}
}
