/*
 * A ListView with pull-to-refresh and load-more. A header, hidden by a negative top padding equal
 * to its own height, is revealed by dragging down from the top, and releasing it once it is fully
 * shown calls onRefresh. When scrolling stops with the last row visible, onLoadMore is called.
 * Both callbacks go to the listener set by setonRefreshListener, and neither is called without
 * one.
 */
package com.bridalin.yiwushopping.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;

/**
 * 下拉刷新、滑到底部加载更多的ListView. The head row stays hidden above the list until pulled.
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
	private View head;
	private TextView tips;
	private int headHeight;
	/**
	 * The Y of the press that started a pull, or -1 when no pull is under way.
	 */
	private int startY = -1;
	private OnRefreshListener listener;

	public interface OnRefreshListener {
		void onRefresh();

		void onLoadMore();
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		head = View.inflate(context, R.layout.head, null);
		tips = (TextView) head.findViewById(R.id.head_tipsTextView);
		head.measure(0, 0);
		headHeight = head.getMeasuredHeight();
		head.setPadding(0, -headHeight, 0, 0);
		addHeaderView(head, null, false);
		setOnScrollListener(this);
	}

	public void setonRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 只有在顶部按下才开始下拉
			startY = getFirstVisiblePosition() == 0 ? (int) ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (startY >= 0) {
				// Example: with a 120 px header, a 300 px drag gives 150 - 120 = 30, so the header
				// shows fully plus 30 px; the result never goes below -120.
				int top = Math.max(((int) ev.getY() - startY) / 2 - headHeight, -headHeight);
				head.setPadding(0, top, 0, 0);
				tips.setText(top > 0 ? "松开刷新" : "下拉刷新");
			}
			break;
		case MotionEvent.ACTION_UP:
			// Positive padding means the header was dragged past its full height.
			if (startY >= 0 && head.getPaddingTop() > 0 && listener != null)
				listener.onRefresh();
			// The header hides on every release, whether or not a refresh fired.
			head.setPadding(0, -headHeight, 0, 0);
			startY = -1;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && listener != null
				&& getLastVisiblePosition() == getCount() - 1)
			listener.onLoadMore();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
