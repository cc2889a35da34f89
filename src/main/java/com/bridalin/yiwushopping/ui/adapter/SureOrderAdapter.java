package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bridalin.yiwushopping.R;

/**
 * Fixed placeholder rows with no model data, like WaitAssAdapter.
 */
public class SureOrderAdapter extends BaseAdapter {
	Context context;

	public SureOrderAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 2;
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
			convertView = View.inflate(context, R.layout.item_sure_order, null);
		}
		return convertView;
	}
}
