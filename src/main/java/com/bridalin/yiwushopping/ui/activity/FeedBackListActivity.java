/*
 * Shows a feedback list screen whose title depends on the "type" extra, with 1 and 2 giving
 * different titles. The list uses a FeedBackAdapter and a refresh listener whose callbacks are
 * empty.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.adapter.FeedBackAdapter;
import com.bridalin.yiwushopping.ui.view.MyListView;

public class FeedBackListActivity extends BaseActivity implements
		View.OnClickListener {
	private MyListView mListView;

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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_list);
		int type = getIntent().getIntExtra("type", 0);
		// For a type other than 1 or 2, setTitleAndBackListener is never called, so the title
		// bar's back button gets no listener.
		if (type == 1) {
			setTitleAndBackListener("评论列表", this);
		} else if (type == 2) {
			setTitleAndBackListener("用户咨询", this);
		}
		mListView = (MyListView) findViewById(R.id.new_list);
		mListView.setonRefreshListener(refreshListener);
		FeedBackAdapter adapter = new FeedBackAdapter(this);
		// The adapter is set without any data loaded here.
		mListView.setAdapter(adapter);
	}

	MyListView.OnRefreshListener refreshListener = new MyListView.OnRefreshListener() {

		@Override
		public void onRefresh() {

		}

		@Override
		public void onLoadMore() {

		}

	};

}
