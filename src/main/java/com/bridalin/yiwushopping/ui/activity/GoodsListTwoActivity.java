/*
 * Lists the second-level categories under one first-level category. onCreate reads the parent id
 * from the "id" intent extra before calling accessServer(7), because getResponse builds
 * SecondClassifyRequest from that field. onReceiveData appends the returned items to mList and
 * refreshes the list view.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.SecondClassifyModel;
import com.bridalin.yiwushopping.json.request.SecondClassifyRequest;
import com.bridalin.yiwushopping.json.response.SecondClassifyResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.GoodsListTwoAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsListTwoActivity extends BaseActivity implements View.OnClickListener,AccessServerInterface{
	/**
	 * Parent category id; 0 when the starting intent carries no "id" extra.
	 */
	private int id;
	private GoodsListTwoAdapter adapter;
	/**
	 * The adapter's backing list; this class appends to it and never clears it.
	 */
	List<SecondClassifyModel> mList = new ArrayList<SecondClassifyModel>();
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.title_back:
			onBackPressed();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_list_two);
		setTitleAndBackListener("手机饰品", this);
		ListView mListView = (ListView) findViewById(R.id.list);
		adapter = new GoodsListTwoAdapter(this, mList);
		mListView.setAdapter(adapter);
		// Must run before accessServer(7) below, or the request would be built with the field's
		// default 0.
		id = getIntent().getIntExtra("id",0);
		accessServer(7);
	}

	@Override
	public void overTime() {

	}

	@Override
	public void accessServer(int interfaceNo) {
		LoadDataTask task = new LoadDataTask();
		task.execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		String url = "";
		switch (interfaceNO) {
		case 7:
			url = ShoppingUrl.SECOND_CLASSIFY_LIST;
			SecondClassifyRequest request = new SecondClassifyRequest(id);
			obj = mJsonFactory.getData(url, request, 7);
			break;
		// Only interface 7 is handled; other numbers yield null.
		default:
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		// Results of any other type, including null, leave the list unchanged.
		if (obj instanceof SecondClassifyResponse) {
			SecondClassifyResponse response = (SecondClassifyResponse) obj;
			List list = response.getList();
			mList.addAll(list);
			adapter.notifyDataSetChanged();
		}
	}
	
}
