/*
 * Shows ShoppingCarCModel entries in item_order rows with an image, name, a line joining classity,
 * color and size, the count and the price. Each getView call inflates a fresh row and ignores
 * convertView. That is also what lets setListViewHeightBasedOnChildren call it with null to
 * measure every row and fix the list's height. The constructor needs a BaseActivity so it can take
 * that activity's mJsonFactory.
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
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.JsonFactory;
import com.bridalin.yiwushopping.json.model.ShoppingCarCModel;
import com.bridalin.yiwushopping.ui.activity.BaseActivity;
import com.bridalin.yiwushopping.util.ImageUtil;

import java.util.List;

public class OrderAdapter extends BaseAdapter implements AccessServerInterface{
	Context context;
	List<ShoppingCarCModel> mList2;
	/**
	 * Typed as BaseActivity so that the activity's mJsonFactory can be read. After that it is kept
	 * only as a plain Context.
	 */
	public OrderAdapter(BaseActivity context,List<ShoppingCarCModel> mList2) {
		this.context=context;
		this.mList2=mList2;
		this.mJsonFactory=context.mJsonFactory;
	}
	public String order_id;
	
	@Override
	public int getCount() {
		return mList2.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A new row on every call means no state from another position carries over, at the cost
		// of an inflate per bind.
		View view=View.inflate(context, R.layout.item_order, null);
		
		ImageView product_img=(ImageView)view.findViewById(R.id.item_order_img);
		ImageView product_del=(ImageView)view.findViewById(R.id.item_order_del);
		
		TextView product_name=(TextView)view.findViewById(R.id.item_order_name);
		TextView product_info=(TextView)view.findViewById(R.id.item_order_info);
		TextView product_num=(TextView)view.findViewById(R.id.item_order_num);
		TextView product_price=(TextView)view.findViewById(R.id.item_order_price);
		
		product_del.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		// The image is handled by ImageUtil.setImageview with this adapter's context.
		ImageUtil.setImageview(context, product_img, mList2.get(position).img_url);
		product_name.setText(mList2.get(position).name);
		// The parts are joined with three spaces: classity "Shoes", color "red" and size "M" give
		// "Shoes   red   M". A null field shows as the text null.
		product_info.setText(mList2.get(position).classity+"   "+mList2.get(position).color+"   "+mList2.get(position).size);
		// count and price are concatenated after fixed labels, so they show in their own string
		// form.
		product_num.setText("数量："+mList2.get(position).count);
		product_price.setText("¥"+mList2.get(position).price);
		
		return view;
	}
	
	/**
	 * Height is the sum of the unconstrained row heights plus n-1 dividers, none for no rows. Two
	 * 200px rows with a 1px divider give 401px. Every row is inflated again for measuring.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
			int totalHeight = 0;  
			for (int i = 0; i < getCount(); i++) {
			View listItem = getView(i, null, listView);  
			    // A spec of 0 is UNSPECIFIED with size 0, so each row measures to its content.
			    listItem.measure(0, 0); //计算子项View 的宽高  
			    totalHeight +=listItem.getMeasuredHeight(); //统计所有子项的总高度  
			   }  
			    
			    // The list must already have layout params, or the assignment below fails on null.
			    ViewGroup.LayoutParams params = listView.getLayoutParams();  
			    params.height = totalHeight+ (listView.getDividerHeight() * Math.max(getCount() - 1, 0));

			    listView.setLayoutParams(params);  
			
	}
	/**
	 * Taken from the activity in the constructor rather than created here.
	 */
	JsonFactory mJsonFactory;
	@Override
	public void accessServer(int interfaceNo) {}
	@Override
	public void onReceiveData(Object obj) {}
	@Override
	public Object getResponse(int interfaceNO) {
		return null;
	}
	@Override
	public void overTime() {
	}
}
