/*
 * Address list screen: on every resume it shows a progress view and requests the user's addresses
 * (interface 49), then replaces mList and refreshes the adapter. A tap sends the tapped address's
 * id as a choice request (interface 51) and leaves the screen when the server reports status 1. A
 * long press opens the edit screen with that address's fields. getResponse, run by LoadDataTask
 * off the main thread, builds the request for each number, and onReceiveData tells the answers
 * apart by type.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.AddressManModel;
import com.bridalin.yiwushopping.json.request.AddressManageRequest;
import com.bridalin.yiwushopping.json.request.ChooseAddressRequest;
import com.bridalin.yiwushopping.json.response.AddressManResponse;
import com.bridalin.yiwushopping.json.response.ChooseAddressResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.AddressMagAdapter;
import com.bridalin.yiwushopping.ui.view.ListView1;
import com.bridalin.yiwushopping.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {

	private LinearLayout add,mPro;
	private ListView1 mListView1;
	
	List<AddressManModel> mList = new ArrayList<AddressManModel>();
	private AddressMagAdapter adapter;
	
	/**
	 * address_id of the last tapped row, as an int. getResponse(51) reads it on the task's thread.
	 */
	int id;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.address_add:
		// Both controls open the edit screen with no id extra, so that screen saves a new address.
		case R.id.address_next:
			startActivity(new Intent(this, AddressMsgActivity.class));
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_address);
		setTitleAndBackListener("地址管理", this);
		TextView next = (TextView) findViewById(R.id.address_next);
		mPro=(LinearLayout) findViewById(R.id.new_pro);
		add = (LinearLayout) findViewById(R.id.address_add);
		mListView1=(ListView1) findViewById(R.id.address_list);
		next.setOnClickListener(this);
		add.setOnClickListener(this);
		
		adapter=new AddressMagAdapter(this, mList);
		mListView1.setAdapter(adapter);
		
		mListView1.setOnItemClickListener(listener);
		// Returning true consumes the long press, so the short-click listener does not also fire.
		mListView1.setOnItemLongClickListener(listener1);// 长按

	}
	
	AdapterView.OnItemClickListener listener =new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

			// The row's address_id string is parsed into the field before the request, so
			// getResponse sees it.
			id=Integer.parseInt(mList.get(arg2).address_id);
			accessServer(51);

			
		}
	};

	AdapterView.OnItemLongClickListener listener1 =new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			
			Intent intent=new Intent(AddressActivity.this,AddressMsgActivity.class);
			intent.putExtra("id",mList.get(arg2).address_id);
			intent.putExtra("name", mList.get(arg2).user_name);
			intent.putExtra("phone", mList.get(arg2).user_phone);
			intent.putExtra("address", mList.get(arg2).user_address);
			startActivity(intent);
			
			return true;
		}
	};
	@Override
	protected void onResume() {
		super.onResume();
		mPro.setVisibility(View.VISIBLE);
		// Requesting here rather than in onCreate reloads the list each time the screen returns to
		// the front, for example after AddressMsgActivity finishes.
		accessServer(49);

	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object object = null;
		switch (interfaceNO) {

		case 49:
			AddressManageRequest request = new AddressManageRequest(
					UserInfoUtil.getId());
			object = mJsonFactory.getData(ShoppingUrl.ADDRESS_LIST, request,
					interfaceNO);
			break;
		case 51:
			// The third argument is 0 here, while AddressMsgActivity sends the same request with
			// 1.
			ChooseAddressRequest request1 = new ChooseAddressRequest(
					UserInfoUtil.getId(),id,0);
			object = mJsonFactory.getData(ShoppingUrl.CHOOSE_ADDRESS, request1,
					interfaceNO);
			break;
		default:
			break;
		}
		return object;
	}

	@Override
	public void onReceiveData(Object obj) {
		mPro.setVisibility(View.GONE);
		if (obj instanceof AddressManResponse) {
			AddressManResponse response=(AddressManResponse) obj;
			// The old rows are cleared first, so a null list from the server leaves the list empty
			// rather than stale.
			mList.clear();

			List<AddressManModel> list=response.getList();
			if(list!=null){
				mList.addAll(list);
			}
			adapter.notifyDataSetChanged();
			
		}else if (obj instanceof ChooseAddressResponse){
			ChooseAddressResponse response=(ChooseAddressResponse) obj;
			if(response.status==1){
				onBackPressed();
			}
		}

	}

	@Override
	public void overTime() {
		// A timeout only hides the progress view, and the current rows stay on screen.
		mPro.setVisibility(View.GONE);
	}
}
