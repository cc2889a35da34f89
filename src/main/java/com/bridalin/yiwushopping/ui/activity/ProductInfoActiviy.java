/*
 * Shows a grid of product parameter entries. onCreate reads the "id" extra, fills mList with eight
 * name/notice entries through setList, and binds them to the grid through ProInfoAdapter. onClick
 * acts only on R.id.title_back. getResponse returns null and onReceiveData ignores its argument,
 * so the grid shows only what setList adds.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.model.ProductInfoModel;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.ProInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoActiviy extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {

	int id;
	List<ProductInfoModel> mList = new ArrayList<>();
	private ProInfoAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_info);

		setTitleAndBackListener("产品参数", this);
		// Defaults to 0 when the intent has no "id" extra.
		id = getIntent().getIntExtra("id", 0);
		// Fills mList before the adapter receives it.
		setList();
		GridView mGrid = (GridView) findViewById(R.id.product_info_grid);
		adapter = new ProInfoAdapter(this, mList);
		mGrid.setAdapter(adapter);
	}

	public void setList(){
		for(int i = 0 ; i< 8 ; i++){
			ProductInfoModel model = new ProductInfoModel();
			model.name = "参数";
			model.notice= "参数详情";
			mList.add(model);
		}
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {

		return null;
	}

	@Override
	public void onReceiveData(Object obj) {

	}

	@Override
	public void overTime() {
		
	}
}
