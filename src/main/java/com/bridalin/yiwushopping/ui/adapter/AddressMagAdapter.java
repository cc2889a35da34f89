/*
 * Lists saved addresses from mList by position. Each row shows the person's name and phone joined
 * by four spaces, with the address on a second line.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.AddressManModel;

import java.util.List;

/**
 * Saved addresses: name and phone on one line, the address below.
 */
public class AddressMagAdapter extends BaseAdapter {
	Context context;
	List<AddressManModel> mList;

	public AddressMagAdapter(Context context, List<AddressManModel> mList) {
		this.context = context;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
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
		// A row is inflated only when no recycled view is given. Both texts are rewritten every
		// time, so a reused row never shows old data.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_address, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.item_address_name);
		TextView text = (TextView) convertView.findViewById(R.id.item_address_text);
		name.setText(mList.get(position).user_name + "    " + mList.get(position).user_phone);
		text.setText(mList.get(position).user_address);
		return convertView;
	}
}
