package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;

/**
 * Fixed placeholder rows with no model data, like WaitAssAdapter.
 */
public class SeckillAdapter extends BaseAdapter {
	Context context;

	public SeckillAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 6;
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
			convertView = View.inflate(context, R.layout.item_seckill, null);
			TextView before = (TextView) convertView.findViewById(R.id.item_seckill_before);
			before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		return convertView;
	}
}
