/*
 * Feeds one column of a cascading region picker. The owner calls setSelection with a row id and
 * its level. The adapter remembers the id for highlighting and, for levels 1 and 2, tells the
 * ParentChangeListener so that the next column can be reloaded.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.AddressModel;

import java.util.List;

/**
 * One level of the region picker. The chosen row is painted blue.
 */
public class AddressInfoAdapter extends BaseAdapter {
	Context context;
	List<AddressModel> mList;
	ParentChangeListener listener;
	/**
	 * Id of the marked row, compared with equals in getView. It is null at first, so no row is
	 * marked.
	 */
	String selection;

	/**
	 * 上一级选中后刷新下一级列表
	 */
	public interface ParentChangeListener {
		void firstChange(String id);

		void secondChange(String id);
	}

	public AddressInfoAdapter(Context context, List<AddressModel> mList, ParentChangeListener listener) {
		this.context = context;
		this.mList = mList;
		this.listener = listener;
	}

	/**
	 * Marks the row with this id. Level 1 reloads the second list, level 2 the third; any other
	 * level only marks.
	 */
	public void setSelection(String id, int level) {
		// getView reads this on the next redraw, since setSelection does not call
		// notifyDataSetChanged. For example, setSelection("3", 2) stores "3" and calls
		// secondChange("3").
		selection = id;
		if (level == 1) {
			listener.firstChange(id);
		} else if (level == 2) {
			listener.secondChange(id);
		}
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public AddressModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_place, null);
		}
		TextView text = (TextView) convertView.findViewById(R.id.item_place_text);
		text.setText(getItem(position).name);
		// The else branch matters for recycled rows: without it, a reused view would keep the blue
		// of another item.
		if (getItem(position).id.equals(selection)) {
			convertView.setBackgroundColor(Color.parseColor("#0080FF"));
		} else {
			convertView.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}
}
