/*
 * Shows a grid of sale items for one of three tabs and reloads it from the server whenever a tab
 * is tapped. onActivityCreated binds a SaleAdapter to mList1 and starts request 27 through
 * LoadDataTask, handing it this fragment as the AccessServerInterface. getResponse builds a
 * SaleTimeRequest from the user id, the selected tab type and the page. onReceiveData copies the
 * returned list into mList and rebuilds mList1 from it with HotRecommendActivity.addRows. The
 * adapter keeps the mList1 instance, so that list is cleared and refilled, never replaced.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.JsonFactory;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.SearchMainModel;
import com.bridalin.yiwushopping.json.model.SecondModel;
import com.bridalin.yiwushopping.json.request.SaleTimeRequest;
import com.bridalin.yiwushopping.json.response.SaleTimeResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.activity.BaseActivity;
import com.bridalin.yiwushopping.ui.activity.GoodsInfoActivity;
import com.bridalin.yiwushopping.ui.activity.HotRecommendActivity;
import com.bridalin.yiwushopping.ui.adapter.SaleAdapter;
import com.bridalin.yiwushopping.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleFragment extends BaseFragment implements View.OnClickListener,
		AccessServerInterface {
	/**
	 * Cast from getActivity(), so the host must be a BaseActivity or onActivityCreated throws
	 * ClassCastException. Its mJsonFactory is reused here.
	 */
	private BaseActivity context;
	private GridView grid;
	private TextView tab1, tab2, tab3;
	JsonFactory mJsonFactory;
	/**
	 * 当前选中的tab
	 */
	int type;
	/**
	 * 页码
	 */
	int page;

	/**
	 * Raw items from the last response. mList1 holds the rows that addRows derives from them,
	 * which the adapter displays.
	 */
	List<SecondModel> mList = new ArrayList<SecondModel>();
	List<SearchMainModel> mList1 = new ArrayList<SearchMainModel>();
	@Override
	public View onCreateView(LayoutInflater inflaater, ViewGroup parent,
			Bundle savedinstanceState) {
		View view = inflaater.inflate(R.layout.fragment_sale, null);
		grid = (GridView) view.findViewById(R.id.sale_grid);
		ImageView back = (ImageView) view.findViewById(R.id.sale_back);
		back.setVisibility(View.INVISIBLE);
		tab1 = (TextView) view.findViewById(R.id.sale_tab1);
		tab2 = (TextView) view.findViewById(R.id.sale_tab2);
		tab3 = (TextView) view.findViewById(R.id.sale_tab3);
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedinstanceState) {
		super.onActivityCreated(savedinstanceState);
		context = (BaseActivity) getActivity();
		mJsonFactory=context.mJsonFactory;
		SaleAdapter adapter = new SaleAdapter(context, mList1);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The same screen opens for any position, with no extras naming the tapped item.
				startActivity(new Intent(context,GoodsInfoActivity.class));
			}
		});
		accessServer(27);
	}
	
	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, context, this);
	}
	
	@Override
	public Object getResponse(int INTERFACE_NO) {
		Object obj = null;
		switch (INTERFACE_NO) {
		case 27:
			// type is 0, 1 or 2 from the last tab tap and starts at 0. page is not assigned in
			// this class, so it stays 0.
			SaleTimeRequest requset = new SaleTimeRequest(
					UserInfoUtil.getId(),type,page);
			obj = mJsonFactory
					.getData(
							ShoppingUrl.SALE_TIME_LIST,
							requset, 27);
			break;
		default:
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		// Results of any other type are ignored. Each answer replaces the grid with the current tab's
		// items.
		if (obj instanceof SaleTimeResponse) {
			SaleTimeResponse response=(SaleTimeResponse) obj;
			List list=response.getList();
			mList.clear();
			mList.addAll(list);
			mList1.clear();
			HotRecommendActivity.addRows(mList, mList1);
			((SaleAdapter) grid.getAdapter()).notifyDataSetChanged();
		}
	}
	
	@Override
	public void overTime() {
		
	}

	/**
	 * A click updates type and the tab colours, then asks act 27 again.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sale_tab1:
			type=0;
			setColor(0);
			break;
		case R.id.sale_tab2:
			type=1;
			setColor(1);
			break;
		case R.id.sale_tab3:
			type=2;
			setColor(2);
			break;
		default:
			break;
		}
		// The call sits after the switch, so even an unmatched id would refetch with the unchanged
		// type.
		accessServer(27);
	}

	/**
	 * 设置tab的颜色
	 * @param tab
	 */
	public void setColor(int tab) {
		// All three tabs are reset to black before the chosen one is tinted. So exactly one tab is
		// highlighted for 0, 1 or 2, and none for any other value.
		tab1.setTextColor(Color.parseColor("#000000"));
		tab2.setTextColor(Color.parseColor("#000000"));
		tab3.setTextColor(Color.parseColor("#000000"));
		switch (tab) {
		case 0:
			tab1.setTextColor(Color.parseColor("#fff6dd"));
			break;
		case 1:
			tab2.setTextColor(Color.parseColor("#fff6dd"));
			break;
		case 2:
			tab3.setTextColor(Color.parseColor("#fff6dd"));
			break;
		default:
			break;
		}
	}
}
