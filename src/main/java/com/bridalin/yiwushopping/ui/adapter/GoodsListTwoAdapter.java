/*
 * Builds one row per SecondClassifyModel. Each row's title shows the model's name, and its nested
 * Gridview1 gets a new GoodsListGridAdapter over the model's goods_list. Rows are recycled, but
 * the grid adapter is rebuilt on every getView call, so a reused row never keeps the previous
 * category's goods.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SecondClassifyModel;
import com.bridalin.yiwushopping.ui.view.Gridview1;

import java.util.List;

/**
 * One row per sub-category: its name above an image grid of its goods_list.
 */
public class GoodsListTwoAdapter extends BaseAdapter {
	Context context;
	List<SecondClassifyModel> mList;

	public GoodsListTwoAdapter(Context context, List<SecondClassifyModel> mList) {
		this.context = context;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		// A null list throws here; an empty list gives no rows.
		return mList.size();
	}

	@Override
	public SecondClassifyModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SecondClassifyModel cm = getItem(position);
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_goods_list_two, null);
		}
		TextView title = (TextView) convertView.findViewById(R.id.item_goods_list_two_titel);
		Gridview1 grid = (Gridview1) convertView.findViewById(R.id.goods_list_grid);
		title.setText(cm.name);
		// Gridview1 measures all of its rows, so this category's whole goods grid shows inside the
		// row.
		grid.setAdapter(new GoodsListGridAdapter(context, cm.goods_list));
		return convertView;
	}
}
