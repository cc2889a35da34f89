/*
 * Shows goods in a grid through SaleAdapter, filled from one of three server lists. onCreate reads
 * the layout, grid id, title and interface number from fields, so setting those fields changes the
 * screen and request without changing onCreate. getResponse maps 24 to the hot list, 26 to the
 * gift list and 47 to the history list. onReceiveData turns hot-list goods and history entries
 * into SearchMainModel rows and refreshes the grid.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.HistoryModel;
import com.bridalin.yiwushopping.json.model.SearchMainModel;
import com.bridalin.yiwushopping.json.model.SecondModel;
import com.bridalin.yiwushopping.json.request.GiftListRequest;
import com.bridalin.yiwushopping.json.request.HistoryRequest;
import com.bridalin.yiwushopping.json.request.HotListRequest;
import com.bridalin.yiwushopping.json.response.HistoryResponse;
import com.bridalin.yiwushopping.json.response.HotListResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.SaleAdapter;
import com.bridalin.yiwushopping.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class HotRecommendActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {
	private GridView grid;
	private SaleAdapter adapter;
	/**
	 * Rows shown by the grid; both result branches append to it.
	 */
	List<SearchMainModel> mList = new ArrayList<SearchMainModel>();
	/**
	 * Scratch list holding only the latest hot-list response before conversion.
	 */
	List<SecondModel> mList1 = new ArrayList<SecondModel>();
	/**
	 * Page number sent with the hot-list request; this class never changes it, so it stays 0
	 * unless set from outside.
	 */
	int page;
	/**
	 * This screen's layout, grid, title and list act; GiftListActivity and MyHistoryActivity set
	 * their own.
	 */
	int layout = R.layout.activity_hot_recommend, gridId = R.id.sale_grid, act = 24;
	String title = "热门推荐";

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
		setContentView(layout);
		setTitleAndBackListener(title, this);
		grid = (GridView) findViewById(gridId);
		adapter = new SaleAdapter(this, mList);
		grid.setAdapter(adapter);
		accessServer(act);
	}

	@Override
	public void accessServer(int interfaceNo) {
		LoadDataTask task = new LoadDataTask();
		task.execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object object = null;
		String url = "";
		switch (interfaceNO) {
		case 24:
			url = ShoppingUrl.HOT_LIST;
			HotListRequest requset = new HotListRequest(page,
					UserInfoUtil.getId());

			object = mJsonFactory.getData(url, requset, 24);
			break;
		case 26:
			object = mJsonFactory.getData(ShoppingUrl.GIFT_LIST, new GiftListRequest(), 26);
			break;
		case 47:
			object = mJsonFactory.getData(ShoppingUrl.HISTORY_LIST, new HistoryRequest(), 47);
			break;
		}
		return object;
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof HotListResponse) {
			HotListResponse response = (HotListResponse) obj;
			// Clearing first keeps earlier responses from being converted again, while mList keeps
			// them; two responses of 10 goods give 20 rows, not 30.
			mList1.clear();
			mList1.addAll(response.getList());
			addRows(mList1, mList);
			adapter.notifyDataSetChanged();
		} else if (obj instanceof HistoryResponse) {
			// Each history entry becomes a new row with the same id, image, message, name and both
			// prices.
			for (Object o : ((HistoryResponse) obj).list) {
				HistoryModel h = (HistoryModel) o;
				SearchMainModel m = new SearchMainModel();
				m.id = h.id;
				m.img_url = h.img_url;
				m.message = h.message;
				m.name = h.name;
				m.before_price = h.before_price;
				m.now_price = h.now_price;
				mList.add(m);
			}
			adapter.notifyDataSetChanged();
		}

	}

	/** Adds goods to rows as the SearchMainModel items SaleAdapter shows; time goes to message. */
	public static void addRows(List<SecondModel> goods, List<SearchMainModel> rows) {
		// Appends without clearing rows, one row per good in order; 3 goods added to 5 rows leave
		// 8.
		for (int i = 0; i < goods.size(); i++) {
			SearchMainModel m = new SearchMainModel();
			m.before_price = goods.get(i).before_price;
			m.name = goods.get(i).name;
			m.now_price = goods.get(i).now_price;
			m.img_url = goods.get(i).img_url;
			m.id = goods.get(i).id;
			m.message = goods.get(i).time;
			rows.add(m);
		}
	}

	@Override
	public void overTime() {

	}
}
