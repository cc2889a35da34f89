/*
 * Shows a list backed by a ShopJuanAdapter that is built from the host activity alone; this
 * fragment hands it no data.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.adapter.ShopJuanAdapter;

public class ShopJuanFragment extends BaseFragment {
	Context context;
	private ListView mListView;

	@Override
	public View onCreateView(LayoutInflater inflaater, ViewGroup parent,
			Bundle savedinstanceState) {
		View view = inflaater.inflate(R.layout.fragment_shop_juan, null);
		mListView = (ListView) view.findViewById(R.id.shop_juan_list);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedinstanceState) {
		super.onActivityCreated(savedinstanceState);
		context = getActivity();
		// Built in onActivityCreated, after onCreateView has found mListView, because the adapter
		// needs the activity as its context.
		ShopJuanAdapter adapter = new ShopJuanAdapter(context);
		mListView.setAdapter(adapter);
	}
}
