/*
 * Shows two grids of flash-sale items, both filled by one request (interface 21) made on creation.
 * onReceiveData appends the reply's list to the first grid's data and its now-list to the second
 * grid's data, then refreshes both adapters. Tapping an item in the first grid opens the
 * flash-sale detail screen.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.SecondModel;
import com.bridalin.yiwushopping.json.request.SecondRequest;
import com.bridalin.yiwushopping.json.response.SecondResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.SeckillAdapter;
import com.bridalin.yiwushopping.ui.view.Gridview1;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BaseActivity implements
		View.OnClickListener,AccessServerInterface {
	private Gridview1 gridview1;
	private Gridview1 gridview2;
	/**
	 * Two adapters of the same type, each bound to its own list, so each grid is refreshed through
	 * its own adapter.
	 */
	private SeckillAdapter adapter, adapter2;
	List<SecondModel> mList = new ArrayList<SecondModel>();
	List<SecondModel> mList1 = new ArrayList<SecondModel>();
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			this.onBackPressed();
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seckill);
		this.setTitleAndBackListener("掌上秒杀", this);
		gridview1=(Gridview1)findViewById(R.id.seckill_grid1);
		gridview2=(Gridview1)findViewById(R.id.seckill_grid2);
		adapter = new SeckillAdapter(this, mList);
		adapter2 = new SeckillAdapter(this, mList1);
		gridview1.setAdapter(adapter);
		gridview2.setAdapter(adapter2);
		// The second grid gets no listener, so its items do nothing when tapped.
		gridview1.setOnItemClickListener(listener);
		// Called once per creation; replies are appended, so a repeated request would add the same
		// items to both grids again.
		this.accessServer(21);
	}
	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#accessServer(int)
	 */
	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}
	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#getResponse(int)
	 */
	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		switch (interfaceNO) {
		case 21:
			SecondRequest request = new SecondRequest();
			// The request carries no values set by this screen.
			obj = mJsonFactory.getData(ShoppingUrl.SECOND_LIST, request, 21);
			break;
		}
		return obj;
	}
	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#onReceiveData(java.lang.Object)
	 */
	@Override
	public void onReceiveData(Object obj) {
		if(obj instanceof SecondResponse){
			SecondResponse res = (SecondResponse) obj;
			mList.addAll(res.getList());
			mList1.addAll(res.getNow_list());
			adapter.notifyDataSetChanged();
			adapter2.notifyDataSetChanged();
		}
	}
	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#overTime()
	 */
	@Override
	public void overTime() {
		
	}
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// The tapped position is not used, so every item opens the same detail screen with no
			// extras.
			startActivity(new Intent(SeckillActivity.this, SeckillInfoActivity.class));
		}
	};
}
