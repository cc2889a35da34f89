/*
 * Supplies a list or grid with count identical rows, all inflated from one layout and holding no
 * data. Subclasses choose the count and layout through the protected constructor, and
 * MyOrderAdapter also reads count and context.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bridalin.yiwushopping.R;

/**
 * count placeholder cells with no model data; the other fixed-row adapters are the same rows
 * with their own layout.
 */
public class GoodsInfoAdapter extends BaseAdapter {
	Context context;
	int count;
	int layout;

	public GoodsInfoAdapter(Context context, int count) {
		this(context, count, R.layout.item_goods_info);
	}

	protected GoodsInfoAdapter(Context context, int count, int layout) {
		this.context = context;
		this.count = count;
		this.layout = layout;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		// No row has a model, so every item is null and every id is 0.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is returned unchanged, since all rows look the same.
		if (convertView == null) {
			convertView = View.inflate(context, layout, null);
		}
		return convertView;
	}
}
