package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bridalin.yiwushopping.R;

/**
 * count placeholder image cells with no model data.
 */
public class GoodsInfoAdapter extends BaseAdapter {
	Context context;
	int count;

	public GoodsInfoAdapter(Context context, int count) {
		this.context = context;
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_goods_info, null);
		}
		return convertView;
	}
}
