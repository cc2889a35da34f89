/*
 * Binds HomeindustryModel rows to item_home_gr with an image, the name as title and the classify
 * field as info. It can also size a ListView so that all of its rows show.
 * setListViewHeightBasedOnChildren calls this adapter's own getView with no recycled view, so the
 * height reflects the data at the moment of the call.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.HomeindustryModel;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;

import java.util.List;

public class HomeGrAdapter extends BaseAdapter {

	Context context;
	List<HomeindustryModel> mListI;
	public HomeGrAdapter(Context context, List<HomeindustryModel> mListI) {

		this.context = context;
		this.mListI=mListI;
	}

	@Override
	public int getCount() {
		return mListI.size();
	}

	@Override
	public HomeindustryModel getItem(int position) {
		return mListI.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Read straight from the list, so position must be below getCount().
		HomeindustryModel cm = mListI.get(position);

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_home_gr, null);
		}

		ImageView img=(ImageView)convertView.findViewById(R.id.item_home_gr_img);
		TextView title=(TextView)convertView.findViewById(R.id.item_home_gr_title);
		TextView info=(TextView)convertView.findViewById(R.id.item_home_gr_info);
		
		MyImageLoader.ImageListener listener=MyImageLoader.getImageListener(img, R.color.gray, R.color.gray,0);
		// The image request starts before the texts are set. The key passed last is the URL with
		// "/" replaced by "-".
		MyVoolleyTool.getInstance(context).getmImageLoader().get(cm.img_url, listener,img,0,cm.img_url.replaceAll("/", "-"));
		
		title.setText(cm.name);
		info.setText(cm.classify);
		
		return convertView;
	}

	/**
	 * Sets the ListView height to show every row at once. Each row is inflated again just to be
	 * measured. n rows add n-1 dividers, no rows none: three 100px rows with a 2px divider give
	 * 304px.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
			int totalHeight = 0;  
			for (int i = 0; i < getCount(); i++) {
			View listItem = getView(i, null, listView);  
			    // A spec of 0 equals MeasureSpec UNSPECIFIED with size 0, so each row reports the
			    // height it wants with no width limit.
			    listItem.measure(0, 0); //计算子项View 的宽高  
			    totalHeight +=listItem.getMeasuredHeight(); //统计所有子项的总高度  
			   }  
			    
			    // The list must already have layout params, for example from being inflated inside
			    // a parent. Otherwise the assignment below fails on null.
			    ViewGroup.LayoutParams params = listView.getLayoutParams();  
			    params.height = totalHeight+ (listView.getDividerHeight() * Math.max(getCount() - 1, 0));

			    // Setting the params again is what makes the list lay out with the new height.
			    listView.setLayoutParams(params);  
			
	}
}
