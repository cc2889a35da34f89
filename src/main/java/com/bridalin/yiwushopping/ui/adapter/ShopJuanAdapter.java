package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;

import com.bridalin.yiwushopping.R;

/**
 * Fixed placeholder rows with no model data, like WaitAssAdapter.
 */
public class ShopJuanAdapter extends GoodsInfoAdapter {

	public ShopJuanAdapter(Context context) {
		super(context, 5, R.layout.item_shop_juan);
	}
}
