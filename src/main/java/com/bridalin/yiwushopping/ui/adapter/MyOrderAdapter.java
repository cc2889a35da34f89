package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;

/**
 * Fixed placeholder goods rows of one order, nested in WaitAssAdapter's rows.
 */
public class MyOrderAdapter extends GoodsInfoAdapter {

	public MyOrderAdapter(Context context) {
		super(context, 2, R.layout.item_order);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = super.getView(position, null, parent);
			((TextView) convertView.findViewById(R.id.item_order_name)).setText("商品名称");
			((TextView) convertView.findViewById(R.id.item_order_num)).setText("数量：1");
		}
		return convertView;
	}

	/**
	 * Sizes the nested list to show every row: the rows' natural heights plus n-1 dividers.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		int totalHeight = 0;
		for (int i = 0; i < getCount(); i++) {
			View listItem = getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (getCount() - 1));
		listView.setLayoutParams(params);
	}
}
