/*
 * Shows SearchMainModel items in item_sale cells, two square images per row, with the previous
 * price struck through, the name and the current price. getView reuses a recycled cell, then
 * restyles and resizes it. It fills the texts and asks the shared MyVoolleyTool loader for the
 * image.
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
import com.bridalin.yiwushopping.json.model.SearchMainModel;
import com.bridalin.yiwushopping.util.ImageUtil;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

import java.util.List;

public class SaleAdapter extends BaseAdapter{
	Context context;
	List<SearchMainModel> mList;
	
	public SaleAdapter(Context context,List<SearchMainModel> mList){
		this.context=context;
		this.mList=mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public SearchMainModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		SearchMainModel cm=getItem(position);
		
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_sale, null);
		}
		
		ImageView img=(ImageView)convertView.findViewById(R.id.item_sale_img);
		TextView text=(TextView)convertView.findViewById(R.id.item_sale_before);
		TextView name=(TextView)convertView.findViewById(R.id.item_sale_name);
		TextView price=(TextView)convertView.findViewById(R.id.item_sale_price);
		
		
		// setFlags replaces the paint's whole flag set with strike-through alone. Because it runs
		// on each bind, recycled cells keep the same style.
		text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		
		ViewGroup.LayoutParams param=img.getLayoutParams();
		// The side is the stored width minus dip2px of 30, divided by 2. With a width of 720 and
		// dip2px giving 60, each side is 330px, and the height matches.
		param.width=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 30))/2;
		param.height=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 30))/2;
		img.setLayoutParams(param);
		
		text.setText("原价：¥"+cm.before_price);
		name.setText(cm.name);
		price.setText("¥"+cm.now_price);
		

		MyImageLoader.ImageListener listener=MyImageLoader.getImageListener(img, R.color.gray, R.color.gray,0);
		// The cache key is the URL with "/" replaced by "-", so img_url must not be null.
		MyVoolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener,img,0,cm.img_url.replaceAll("/", "-"));
		
		return convertView;
	}
}
