/*
 * Shows a grid of goods through SaleAdapter over mList, which nothing in this class fills, so the
 * grid starts empty.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SearchMainModel;
import com.bridalin.yiwushopping.ui.adapter.SaleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsFragment extends BaseFragment{

	Context context;
	private GridView grid;
	
	List<SearchMainModel> mList = new ArrayList<SearchMainModel>();
	@Override
	public View onCreateView(LayoutInflater inflaater, ViewGroup parent,
			Bundle savedinstanceState) {
		View view = inflaater.inflate(R.layout.fragment_shop_goods, null);
		grid=(GridView) view.findViewById(R.id.sale_grid);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedinstanceState) {
		super.onActivityCreated(savedinstanceState);
		context = getActivity();
		// The adapter is given the mList instance itself, so any filling must go through that same
		// list rather than a new one.
		SaleAdapter adapter = new SaleAdapter(context, mList);
		grid.setAdapter(adapter);
	}
}
