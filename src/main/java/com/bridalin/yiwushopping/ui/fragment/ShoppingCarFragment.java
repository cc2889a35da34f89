/*
 * Shows a shopping cart as an expandable list of shops and opens the order confirmation screen on
 * commit. onActivityCreated calls setlist, which fills fixed sample data, attaches a header view
 * and the adapter, and expands every group.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SortModel;
import com.bridalin.yiwushopping.ui.activity.BaseActivity;
import com.bridalin.yiwushopping.ui.activity.SureOrderActivity;
import com.bridalin.yiwushopping.ui.adapter.ExpendListAdapter;
import com.bridalin.yiwushopping.ui.view.ExpendListView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarFragment extends BaseFragment implements View.OnClickListener {
	private BaseActivity context;
	private ExpendListView mListView;
	private List<List<SortModel>> mList = new ArrayList<List<SortModel>>(); //商品
	private List<SortModel> groups = new ArrayList<SortModel>();//商铺
	private ExpendListAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflaater, ViewGroup parent, Bundle savedinstanceState) {
		View view = inflaater.inflate(R.layout.fragment_shopping_cart, null);
		mListView=(ExpendListView) view.findViewById(R.id.product_expandableListView);
		TextView commit=(TextView) view.findViewById(R.id.shopping_car_commit);
		commit.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedinstanceState) {
		super.onActivityCreated(savedinstanceState);
		context = (BaseActivity) getActivity();
		setlist();
	}

	public void setlist() {
		for (int i = 0; i < 5; i++) {
			SortModel m = new SortModel();
			m.name = "KFC商铺";
			m.id = 1;
			groups.add(m);
		}
		for (int i = 0; i < 5; i++) {
			// The same groups list object is added five times. All five child lists are therefore
			// one shared list of the five sample shop entries, and a change to one shows in all.
			mList.add(groups);
		}
		// Inflated with mListView as parent but not attached, so the header takes its layout
		// params from the list while setHeaderView adds it.
		mListView.setHeaderView(context.getLayoutInflater().inflate(R.layout.item_area_header, mListView, false));
		adapter=new ExpendListAdapter(context, mListView, groups, mList);
		mListView.setAdapter(adapter);
		// Expanding runs after setAdapter, because groups exist only once the adapter is set.
		// Every group starts open.
		for (int i = 0; i < groups.size(); i++) {
			mListView.expandGroup(i);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shopping_car_commit:
			startActivity(new Intent(context,SureOrderActivity.class));
			break;
		default:
			break;
		}
		
	}
}
