/*
 * An ExpandableListView built from layout XML. Its only addition, setHeaderView, passes the view
 * straight to addHeaderView.
 */
package com.bridalin.yiwushopping.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class ExpendListView extends ExpandableListView {
	public ExpendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must be called before setAdapter.
	 */
	public void setHeaderView(View view) {
		addHeaderView(view);
	}
}
