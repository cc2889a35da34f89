/*
 * Fills a grid of item_seckill cells from SecondModel entries. Each cell shows the struck-through
 * original price and loads the model's img_url through the shared Volley image loader. Cells are
 * recycled, and every call overwrites the price and starts a new image request for the reused
 * ImageView.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SecondModel;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;

import java.util.List;

/**
 * Seckill goods of act 21: image and struck-through original price.
 */
public class SeckillAdapter extends BaseAdapter {
	Context context;
	List<SecondModel> mList;

	public SeckillAdapter(Context context, List<SecondModel> mList) {
		this.context = context;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public SecondModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every id is 0, so ids cannot tell cells apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_seckill, null);
			TextView before = (TextView) convertView.findViewById(R.id.item_seckill_before);
			// The strike-through flag is set once, on a newly inflated cell's paint, and it stays
			// on when the cell is reused.
			before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		SecondModel cm = getItem(position);
		((TextView) convertView.findViewById(R.id.item_seckill_before)).setText("原价：¥" + cm.before_price);
		ImageView img = (ImageView) convertView.findViewById(R.id.item_seckill_img);
		MyImageLoader.ImageListener listener = MyImageLoader.getImageListener(img, R.color.gray, R.color.gray, 0);
		// Gray shows while the image loads and on error; a max width of 0 keeps full size, and
		// MyImageLoader.get ignores the slash-replaced key.
		MyVoolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener, img, 0, cm.img_url.replaceAll("/", "-"));
		return convertView;
	}
}
