/*
 * Lists ProductInfoModel entries in item_pro_info rows, each showing the model's name as its title
 * and its notice below. Rows are recycled and refilled on every call.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.ProductInfoModel;

import java.util.List;

/**
 * Product parameters: name as title, notice as text.
 */
public class ProInfoAdapter extends BaseAdapter {
	Context context;
	List<ProductInfoModel> mList;

	public ProInfoAdapter(Context context, List<ProductInfoModel> mList) {
		this.context = context;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		// A null list throws here; an empty list shows nothing.
		return mList.size();
	}

	@Override
	public ProductInfoModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing row is inflated; a recycled row has both texts overwritten, so no stale
		// text stays.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_pro_info, null);
		}
		TextView title = (TextView) convertView.findViewById(R.id.item_pro_info_title);
		TextView info = (TextView) convertView.findViewById(R.id.item_pro_info);
		title.setText(getItem(position).name);
		info.setText(getItem(position).notice);
		return convertView;
	}
}
