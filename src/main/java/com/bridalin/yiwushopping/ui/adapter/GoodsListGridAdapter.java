/*
 * Binds each SecondClassifyGModel to a square image cell in the item_goods_list_one layout, with
 * the name text hidden so only pictures show. getView reuses a recycled cell when it is given one.
 * It sizes the image from the stored screen width and then passes the image URL to the shared
 * MyVoolleyTool image loader.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SecondClassifyGModel;
import com.bridalin.yiwushopping.util.ImageUtil;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

import java.util.List;

public class GoodsListGridAdapter extends BaseAdapter{
	Context context;
	List<SecondClassifyGModel> list;
	
	public GoodsListGridAdapter(Context context,List<SecondClassifyGModel> list){
		this.context=context;
		this.list=list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public SecondClassifyGModel getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		SecondClassifyGModel cm=getItem(position);
		
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_goods_list_one, null);
		}
		
		ImageView img=(ImageView)convertView.findViewById(R.id.item_goods_list_one_img);
		TextView name=(TextView)convertView.findViewById(R.id.item_goods_list_one_name);
		
		// The layout also has a name view, and it is hidden on every bind, so a recycled cell
		// never shows a name.
		name.setVisibility(View.GONE);
		
		ViewGroup.LayoutParams param=img.getLayoutParams();
		// The side is the stored width minus dip2px of 70, divided by 4 in integer math. With a
		// width of 1080 and dip2px giving 210, each side is 217px. Height uses the same formula,
		// so the cell is square.
		param.width=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 70))/4;
		param.height=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 70))/4;
		img.setLayoutParams(param);

		MyImageLoader.ImageListener listener=MyImageLoader.getImageListener(img, R.color.gray, R.color.gray,0);
		// The last argument is the URL with each "/" changed to "-", so "a/b.jpg" becomes
		// "a-b.jpg". img_url must not be null, since replaceAll is called on it.
		MyVoolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener,img,0,cm.img_url.replaceAll("/", "-"));
		
		return convertView;
	}
}
