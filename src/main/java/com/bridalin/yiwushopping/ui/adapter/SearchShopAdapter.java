/*
 * Shows SearchListShopModel entries in item_search_shop rows with the name as title, the message
 * as info, and an image fetched through the shared MyVoolleyTool loader. Rows are recycled, and
 * their child views are looked up on each bind.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SearchListShopModel;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;

import java.util.List;

public class SearchShopAdapter extends BaseAdapter {

	Context context;
	List<SearchListShopModel> mListShop;
	public SearchShopAdapter(Context context, List<SearchListShopModel> mListShop) {

		this.context = context;
		this.mListShop=mListShop;
	}

	@Override
	public int getCount() {
		return mListShop.size();
	}

	@Override
	public SearchListShopModel getItem(int position) {
		return mListShop.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchListShopModel cm = mListShop.get(position);

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_search_shop, null);
		}

		TextView title=(TextView)convertView.findViewById(R.id.item_search_shop_title);
		TextView info=(TextView)convertView.findViewById(R.id.item_search_shop_info);
		ImageView img=(ImageView)convertView.findViewById(R.id.item_search_shop_img);
		
		title.setText(cm.name);
		info.setText(cm.message);
		
		MyImageLoader.ImageListener listener=MyImageLoader.getImageListener(img, R.color.gray, R.color.gray,0);
		// The request is made on every bind, with the URL, the listener, the target view, 0, and a
		// key built by turning each "/" of the URL into "-". A null img_url fails at replaceAll.
		MyVoolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener,img,0,cm.img_url.replaceAll("/", "-"));
		return convertView;
	}
}
