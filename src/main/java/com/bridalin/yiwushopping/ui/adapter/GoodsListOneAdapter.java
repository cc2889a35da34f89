/*
 * Binds each FirstClassifyModel to the item_goods_list_one layout as a square image with the
 * model's name, two cells per row. getView reuses a recycled view and sizes the image from the
 * stored screen width. It then sets the name and hands the URL to the shared MyVoolleyTool image
 * loader.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.FirstClassifyModel;
import com.bridalin.yiwushopping.util.ImageUtil;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

import java.util.List;

public class GoodsListOneAdapter extends BaseAdapter{
	Context context;
	List<FirstClassifyModel> mList;
	
	public GoodsListOneAdapter(Context context,List<FirstClassifyModel> mList){
		this.context=context;
		this.mList=mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public FirstClassifyModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		FirstClassifyModel cm=getItem(position);
		
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_goods_list_one, null);
		}
		
		ImageView img=(ImageView)convertView.findViewById(R.id.item_goods_list_one_img);
		TextView name=(TextView)convertView.findViewById(R.id.item_goods_list_one_name);
		
		ViewGroup.LayoutParams param=img.getLayoutParams();
		// The side is the stored width minus dip2px of 30, divided by 2 in integer math. With a
		// width of 1080 and dip2px giving 90, each side is 495px. The same value is used for
		// height, which keeps the image square.
		param.width=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 30))/2;
		param.height=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 30))/2;
		img.setLayoutParams(param);
		
		name.setText(cm.name);
		

		MyImageLoader.ImageListener listener=MyImageLoader.getImageListener(img, R.color.gray, R.color.gray,0);
		// The final argument is the URL with each "/" replaced by "-". A null img_url throws here.
		MyVoolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener,img,0,cm.img_url.replaceAll("/", "-"));
		
		return convertView;
	}
}
