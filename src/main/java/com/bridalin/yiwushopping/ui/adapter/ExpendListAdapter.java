/*
 * Backs an expandable list with one header row for each entry in groups and child rows from the
 * matching inner list of children. Group and child ids are their positions, so hasStableIds
 * reports false.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.SortModel;
import com.bridalin.yiwushopping.ui.view.ExpendListView;

import java.util.List;

/**
 * 购物车: a group per shop with its name, its goods as rows.
 */
public class ExpendListAdapter extends BaseExpandableListAdapter {
	Context context;
	List<SortModel> groups;
	/**
	 * children.get(i) holds the rows of groups.get(i). children must have at least as many entries
	 * as groups, or getChildrenCount throws IndexOutOfBoundsException.
	 */
	List<List<SortModel>> children;

	public ExpendListAdapter(Context context, ExpendListView listView, List<SortModel> groups,
			List<List<SortModel>> children) {
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public SortModel getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public SortModel getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_area_header, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.hotel_area_header);
		// A recycled header is reused, and only its text is replaced.
		name.setText(getGroup(groupPosition).name);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		// A child row reuses or inflates item_shopping_order and is returned as it is; no field of
		// the child model is written into it.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_shopping_order, null);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets ExpandableListView pass child clicks on to its OnChildClickListener.
		return true;
	}
}
