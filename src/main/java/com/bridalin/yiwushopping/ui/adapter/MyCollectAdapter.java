/*
 * Lists PreferentialCollentModel entries in item_collect rows: name, introduction, current and
 * previous price with fixed labels, the involved count with a fixed suffix, and an image. Rows are
 * recycled, but the child views are looked up again on each bind. Images load through VolleyTool's
 * ImageLoader. Each ImageView's tag holds the pending ImageContainer, so a reused row can cancel
 * it.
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
import com.bridalin.yiwushopping.json.model.PreferentialCollentModel;
import com.bridalin.yiwushopping.util.VolleyTool;

import java.util.List;

public class MyCollectAdapter extends BaseAdapter {
	Context context;
	List<PreferentialCollentModel> mList;
	public MyCollectAdapter(Context context,List<PreferentialCollentModel> mList) {
		this.context=context;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_collect, null);
		}
		TextView name=(TextView)convertView.findViewById(R.id.item_collect_name);
		TextView info=(TextView)convertView.findViewById(R.id.item_collect_info);
		TextView prices=(TextView)convertView.findViewById(R.id.item_collect_prices);
		TextView person=(TextView)convertView.findViewById(R.id.item_collect_person);
		TextView before=(TextView)convertView.findViewById(R.id.item_collect_before);
		ImageView img=(ImageView)convertView.findViewById(R.id.item_collect_img);
		
		// Every field is read by position from mList, so the list given to the constructor must
		// still hold that position.
		name.setText(mList.get(position).name);
		info.setText(mList.get(position).introduce);
		// Prices are joined to their labels by string concatenation, so they appear in the field's
		// own string form with no formatting.
		prices.setText("价格：¥"+mList.get(position).price_now);
		before.setText("原价：¥"+mList.get(position).price_before);
		person.setText(mList.get(position).involved+"人评价");
		setImageview(img,mList.get(position).img_url);
		return convertView;
	}
	
	/**
	 * Uses Volley's ImageLoader, showing the rotate icon while loading and the delete icon on
	 * error. A recycled row first cancels the request of the item it showed before. A null URL or
	 * one of 4 characters or fewer is skipped, so a recycled row keeps its previous image.
	 */
	public void setImageview(ImageView imageView,String imgUrl){
		// The tag is cast to ImageContainer, so nothing else may store a different tag on this
		// ImageView.
		if(imageView.getTag() != null){
			((ImageLoader.ImageContainer) imageView.getTag()).cancelRequest();
		}
		if(imgUrl!=null&&imgUrl.length()>4){
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView,
					android.R.drawable.ic_menu_rotate, android.R.drawable.ic_delete);
			// The container returned by get becomes the tag, and that is what the next bind of
			// this view cancels.
			imageView.setTag(VolleyTool.getInstance(context).getmImageLoader().get(imgUrl, listener));
		}
	}
}
