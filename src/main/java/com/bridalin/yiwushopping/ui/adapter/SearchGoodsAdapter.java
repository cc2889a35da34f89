/*
 * Shows the name of each SearchListGoodsModel as one line of text in an item_search_goods row,
 * reusing recycled rows. Item ids are positions, so an item's id changes when the list is
 * reordered.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SearchListGoodsModel;

import java.util.List;

public class SearchGoodsAdapter extends BaseAdapter{
	Context context;
	List<SearchListGoodsModel> mListTitle;
	
	public SearchGoodsAdapter(Context context,List<SearchListGoodsModel> mListTitle){
		this.context=context;
		this.mListTitle=mListTitle;
	}

	@Override
	public int getCount() {
		return mListTitle.size();
	}

	@Override
	public SearchListGoodsModel getItem(int position) {
		return mListTitle.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		SearchListGoodsModel cm=mListTitle.get(position);
		
		if(convertView==null){
			convertView=View.inflate(context, R.layout.item_search_goods, null);
		}
		// Looked up on each bind because there is no holder. Only the text changes, so a reused
		// row needs nothing reset.
		TextView title=(TextView)convertView.findViewById(R.id.item_search_goods_title);
		
		title.setText(cm.name);
		
		return convertView;
	}
}
