/*
 * Inflates a shop header layout and scales its height to the stored screen width.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

public class ShopPersonFragment extends BaseFragment {

	private RelativeLayout rel;

	@Override
	public View onCreateView(LayoutInflater inflaater, ViewGroup parent,
			Bundle savedinstanceState) {
		View view = inflaater.inflate(R.layout.fragment_shop_person, null);
		rel=(RelativeLayout) view.findViewById(R.id.shop_person_rel);
		setsize();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedinstanceState) {
		super.onActivityCreated(savedinstanceState);
	}
	
	/**
	 * The header height is 380/640 of the width from SharedPreferenceUtil; for a width of 1080
	 * that is 641.25, cast to 641. It runs inside onCreateView, once rel has been found.
	 */
	public void setsize(){
		ViewGroup.LayoutParams params = rel
				.getLayoutParams();
		float gao = SharedPreferenceUtil.getWidth() * 380.0F / 640.0F;
		params.height = (int) gao;
		rel.setLayoutParams(params);
	}
}
