/*
 * Shows JuanModel entries in item_juan rows: expiry text, name, current price, the invovled count
 * and an image, with a background picked by the state flag. A view holder kept in the row's tag
 * means the child lookups run once per inflated row. The tab given to the constructor is fixed for
 * the adapter and decides whether the use view is shown. Images load through VolleyTool, and each
 * ImageView's own tag holds its pending request.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.JuanModel;
import com.bridalin.yiwushopping.util.VolleyTool;

import java.util.List;

public class MyJuanAdapter extends BaseAdapter {
	Context context;
	int tab;
	List<JuanModel> mList;

	public MyJuanAdapter(Context context,List<JuanModel> mList,int tab) {
		this.context = context;
		this.tab=tab;
		this.mList=mList;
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

	/**
	 * Holds the child views of one inflated row. It lives in the row's tag, which is separate from
	 * the ImageView's tag that holds the image request.
	 */
	class viewHoder {
		TextView info, name, use, price, num;
		ImageView img;
		LinearLayout lin;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		viewHoder hoder;
		if (convertView != null) {// 如果有历史缓存记录,直接取出利用
			// Every row inflated below gets a holder as its tag, so the cast holds for views this
			// adapter produced.
			hoder = (viewHoder) convertView.getTag();
		} else {
			hoder = new viewHoder();
			convertView = View.inflate(context, R.layout.item_juan, null);
			hoder.info = (TextView) convertView.findViewById(R.id.item_juan_time);
			hoder.img = (ImageView) convertView.findViewById(R.id.item_juan_img);
			hoder.name = (TextView) convertView.findViewById(R.id.item_juan_name);
			hoder.lin = (LinearLayout) convertView.findViewById(R.id.item_juan_lin);
			hoder.use = (TextView) convertView.findViewById(R.id.item_juan_use);
			hoder.price = (TextView) convertView.findViewById(R.id.item_juan_prices);
			hoder.num = (TextView) convertView.findViewById(R.id.item_juan_person);

			convertView.setTag(hoder);
		}

		hoder.info.setText(mList.get(position).end_time+"到期");
		hoder.name.setText(mList.get(position).name);
		hoder.price.setText("¥" + mList.get(position).price_now);
		hoder.num.setText(mList.get(position).invovled+"人使用");

		// Both branches set a color, so a recycled row never keeps the previous item's background.
		if (mList.get(position).state) {
			hoder.lin.setBackgroundColor(Color.parseColor("#0080FF"));
		} else {
			hoder.lin.setBackgroundColor(Color.parseColor("#f3f3f3"));
		}
		
		setImageview(hoder.img,mList.get(position).img_url);

		// tab does not change after construction, so the use view is hidden on every row or on
		// none. Nothing here shows it again.
		if (tab != 1) {
			hoder.use.setVisibility(View.GONE);
		}
		
		hoder.use.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		return convertView;
	}
	
	/**
	 * A recycled row first cancels the request of the item it showed before. A null URL or one of
	 * 4 characters or fewer is skipped. The loading and error placeholders are framework icons.
	 */
	public void setImageview(ImageView imageView,String imgUrl){
		// Cancelling first keeps a late response for the old item from landing in this reused row.
		if(imageView.getTag() != null){
			((ImageLoader.ImageContainer) imageView.getTag()).cancelRequest();
		}
		if(imgUrl!=null&&imgUrl.length()>4){
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView,
					android.R.drawable.ic_menu_rotate, android.R.drawable.ic_delete);
			imageView.setTag(VolleyTool.getInstance(context).getmImageLoader().get(imgUrl, listener));
		}
	}

}
