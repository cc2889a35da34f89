/*
 * Lists the user's orders. onCreate binds a MyOrderAdapter to mList and requests interface 43.
 * getResponse sends a MyOrderRequest to MY_ORDER, and onReceiveData appends the list of a
 * MyOrderResponse to mList and tells the adapter to redraw.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.MyOrderModel;
import com.bridalin.yiwushopping.json.request.MyOrderRequest;
import com.bridalin.yiwushopping.json.response.MyOrderResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.MyOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单ページ: one row per order of act 43.
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener, AccessServerInterface {
	List<MyOrderModel> mList = new ArrayList<MyOrderModel>();
	private MyOrderAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_car);
		setTitleAndBackListener("我的订单", this);
		adapter = new MyOrderAdapter(this, mList);
		((ListView) findViewById(R.id.list)).setAdapter(adapter);
		accessServer(43);
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		return mJsonFactory.getData(ShoppingUrl.MY_ORDER, new MyOrderRequest(), 43);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof MyOrderResponse) {
			// Elements are appended, not swapped in, so a second reply adds its orders after those
			// of the first. The unchecked add treats the raw list's elements as MyOrderModel.
			mList.addAll(((MyOrderResponse) obj).list);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void overTime() {
	}
}
