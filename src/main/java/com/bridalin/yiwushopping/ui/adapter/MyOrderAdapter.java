/*
 * Shows order rows in the item_order layout. With a list of MyOrderModel, each order fills one
 * row; without a list, the two inherited placeholder rows get fixed sample text.
 * setListViewHeightBasedOnChildren builds every row through this adapter's own getView and sums
 * their heights, so a list inside a scrolling parent can be given its full height.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.MyOrderModel;
import com.bridalin.yiwushopping.util.ImageUtil;

import java.util.List;

/**
 * My orders' rows (act 43), one per order; without orders, the fixed placeholder goods rows of one
 * order, nested in WaitAssAdapter's rows.
 */
public class MyOrderAdapter extends GoodsInfoAdapter {
	/**
	 * Null selects the placeholder mode; only the two-argument constructor sets it.
	 */
	List<MyOrderModel> orders;

	public MyOrderAdapter(Context context) {
		super(context, 2, R.layout.item_order);
	}

	public MyOrderAdapter(Context context, List<MyOrderModel> orders) {
		this(context);
		this.orders = orders;
	}

	@Override
	public int getCount() {
		// Example: with no orders the count is 2, taken from the constructor; a list of 3 orders
		// gives 3.
		return orders == null ? count : orders.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (orders != null) {
			MyOrderModel m = orders.get(position);
			// The parent class inflates only when convertView is null, so a recycled row is
			// refilled with this order's fields.
			View row = super.getView(position, convertView, parent);
			ImageUtil.setImageview(context, (ImageView) row.findViewById(R.id.item_order_img), m.img_url);
			((TextView) row.findViewById(R.id.item_order_name)).setText(m.shop_name);
			((TextView) row.findViewById(R.id.item_order_info)).setText(m.classify);
			((TextView) row.findViewById(R.id.item_order_num)).setText("数量：" + m.count);
			((TextView) row.findViewById(R.id.item_order_price)).setText("¥" + m.price + "   合计：¥" + m.price_total);
			return row;
		}
		// Placeholder text is set only when the row is first inflated, because a recycled
		// placeholder row already carries it.
		if (convertView == null) {
			convertView = super.getView(position, null, parent);
			((TextView) convertView.findViewById(R.id.item_order_name)).setText("商品名称");
			((TextView) convertView.findViewById(R.id.item_order_num)).setText("数量：1");
		}
		return convertView;
	}

	/**
	 * Sizes the nested list to show every row: the rows' natural heights plus n-1 dividers (none
	 * for no rows).
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		int totalHeight = 0;
		for (int i = 0; i < getCount(); i++) {
			View listItem = getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Example: three rows of 100 px with a 2 px divider give 300 + 2 * 2 = 304 px; no rows
		// give 0.
		params.height = totalHeight + (listView.getDividerHeight() * Math.max(getCount() - 1, 0));
		listView.setLayoutParams(params);
	}
}
