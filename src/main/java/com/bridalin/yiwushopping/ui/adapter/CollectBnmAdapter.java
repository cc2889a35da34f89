/*
 * Binds each collected business in mList to an item_business row: name, address, price, score and
 * review count as text, plus an image fetched through the ImageLoader from VolleyTool. The
 * ImageContainer returned by the loader is kept as the view's tag, where later binds of the same
 * row find it.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.CollectBnmListModel;
import com.bridalin.yiwushopping.util.VolleyTool;

import java.util.List;

/**
 * Collected businesses, read by position like MyCollectAdapter.
 */
public class CollectBnmAdapter extends BaseAdapter {
	Context context;
	List<CollectBnmListModel> mList;

	public CollectBnmAdapter(Context context, List<CollectBnmListModel> mList) {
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
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_business, null);
		}
		CollectBnmListModel cm = mList.get(position);
		TextView name = (TextView) convertView.findViewById(R.id.item_bns_name);
		TextView info = (TextView) convertView.findViewById(R.id.item_bns_info);
		TextView prices = (TextView) convertView.findViewById(R.id.item_bns_prices);
		TextView stars = (TextView) convertView.findViewById(R.id.item_bns_stars);
		TextView person = (TextView) convertView.findViewById(R.id.item_bns_person);
		ImageView img = (ImageView) convertView.findViewById(R.id.item_bns_img);

		name.setText(cm.name);
		info.setText(cm.address);
		// For example, price 12, stars 4.5 and 30 reviews give "价格：¥12", "4.5分" and "30人评价".
		prices.setText("价格：¥" + cm.price);
		stars.setText(cm.stars + "分");
		person.setText(cm.involved + "人评价");
		// A recycled row first cancels the image request of the item it showed before.
		if (img.getTag() != null) {
			((ImageLoader.ImageContainer) img.getTag()).cancelRequest();
		}
		// Only URLs longer than four characters are requested: "a.jpg" loads, while a null or
		// "abcd" url starts nothing.
		if (cm.img_url != null && cm.img_url.length() > 4) {
			// The view shows ic_menu_rotate while the image loads and ic_delete if the request
			// fails.
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(img,
					android.R.drawable.ic_menu_rotate, android.R.drawable.ic_delete);
			// Stores the container so that the next reuse of this row can cancel it.
			img.setTag(VolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener));
		}
		return convertView;
	}
}
