/*
 * Shows first-level goods categories in a grid and opens GoodsListTwoActivity for the tapped
 * category. onCreate binds the adapter to mList and then calls accessServer(6). getResponse builds
 * the request for interface 6, and onReceiveData appends the returned categories to mList and
 * refreshes the grid.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.FirstClassifyModel;
import com.bridalin.yiwushopping.json.request.FirstClassifyRequest;
import com.bridalin.yiwushopping.json.response.FirstClassifyResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.GoodsListOneAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsListOneActivity extends BaseActivity implements View.OnClickListener, AccessServerInterface {
	private GridView grid;

	private GoodsListOneAdapter adapter;
	/**
	 * Handed to the adapter in onCreate; onReceiveData only appends to it, so it grows with each
	 * successful response.
	 */
	List<FirstClassifyModel> mList = new ArrayList<FirstClassifyModel>();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_recommend);
		setTitleAndBackListener("商品分类", this);
		grid = (GridView) findViewById(R.id.sale_grid);
		adapter = new GoodsListOneAdapter(this, mList);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				Intent intent = new Intent(GoodsListOneActivity.this,GoodsListTwoActivity.class);
				// The category id travels under the key "id", which GoodsListTwoActivity reads
				// back with getIntExtra, defaulting to 0.
				intent.putExtra("id", adapter.getItem(position).id);
				startActivity(intent);
			}
		});
		accessServer(6);
	}

	@Override
	public void accessServer(int interfaceNo) {
		LoadDataTask task = new LoadDataTask();
		// The number given here is the one getResponse switches on; this activity is passed as
		// both arguments.
		task.execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		String url = "";
		switch (interfaceNO) {
		case 6:
			url = ShoppingUrl.FIRST_CLASSIFY_LIST;
			FirstClassifyRequest request = new FirstClassifyRequest();
			obj = mJsonFactory.getData(url, request, 6);
			break;
		// Any other number returns null, which onReceiveData ignores because null fails the
		// instanceof check.
		default:
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof FirstClassifyResponse) {
			FirstClassifyResponse response = (FirstClassifyResponse) obj;
			List list = response.getList();
			mList.addAll(list);
			adapter.notifyDataSetChanged();
		} 
	}

	@Override
	public void overTime() {

	}
}
