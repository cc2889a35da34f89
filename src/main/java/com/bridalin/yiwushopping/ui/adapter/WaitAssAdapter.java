/*
 * Builds a fixed five rows. Each row is an item_my_order layout holding its own ListView driven by
 * a new MyOrderAdapter, plus a comment view that opens CommentActivity. Rows are inflated fresh on
 * every call, and convertView is not reused.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.activity.CommentActivity;

public class WaitAssAdapter extends BaseAdapter {
	Context context;

	public WaitAssAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 5;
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
		View view = View.inflate(context, R.layout.item_my_order, null);
		final ListView mList = (ListView) view.findViewById(R.id.list);
		TextView comment = (TextView) view.findViewById(R.id.item_my_order_comment);
		// Each row gets its own adapter and list, and setListViewHeightBasedOnChildren runs only
		// after setAdapter has attached the adapter to the list.
		final MyOrderAdapter adapter = new MyOrderAdapter(context);
		mList.setAdapter(adapter);
		adapter.setListViewHeightBasedOnChildren(mList);

		comment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ""+position turns the int into text, so makeText takes it as the message rather
				// than as a string resource id.
				Toast.makeText(context, ""+position, Toast.LENGTH_SHORT).show();
				Intent intent=new Intent(context,CommentActivity.class);
				// The "id" extra is 1 no matter which row was tapped.
				intent.putExtra("id", 1);
				context.startActivity(intent);
			}
		});
		return view;
	}
}
