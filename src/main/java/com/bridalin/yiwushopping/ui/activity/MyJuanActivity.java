/*
 * Shows a list of JuanModel entries from mList1 through MyJuanAdapter. The two tabs rebuild the
 * adapter over the same list with mode 1 or 2. Tapping a row toggles its position in mDate and the
 * entry's state flag, relabels mDel with the count, and shows mDel only while something is
 * selected. The scroll listener hides mDel during scrolling and decides after each scroll-state
 * change whether to show it again, based on the shared state field and mDate.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.model.JuanModel;
import com.bridalin.yiwushopping.json.model.MyJuanModel;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.MyJuanAdapter;

import java.util.ArrayList;
import java.util.List;

// 个人中心——我的优惠券
public class MyJuanActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {

	private TextView tab1;
	private TextView tab2;
	private ListView mListView;
	private LinearLayout mPro;
	private MyJuanAdapter adapter;

	private TextView mDel;
	 String number;
	List<MyJuanModel>  mList = new ArrayList<>();
	/**
	 * Backs every adapter built here. Each entry's state flag marks that row as selected.
	 */
	List<JuanModel> mList1 = new ArrayList<>();
	/**
	 * Holds selected row positions as strings; row 3 is stored as "3". Its size is the count shown
	 * on mDel.
	 */
	List<String> mDate = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_juan);

		setTitleAndBackListener("", this);

		tab1 = (TextView) findViewById(R.id.juan_tab1);
		tab2 = (TextView) findViewById(R.id.juan_tab2);
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		mListView = (ListView) findViewById(R.id.list);
		mPro = (LinearLayout) findViewById(R.id.new_pro);
		mPro.setVisibility(View.INVISIBLE);
		
		mDel = (TextView) findViewById(R.id.juan_del);
		mDel.setOnClickListener(this);
		mListView.setOnItemClickListener(listener);
		mListView.setOnScrollListener(l);
		setlist();
		// The third argument 1 matches tab1, which setColor(1) highlights.
		adapter = new MyJuanAdapter(this, mList1,1);
		mListView.setAdapter(adapter);
		setColor(1);
	}

	public void setlist() {
		for (int i = 0; i < 10; i++) {
			JuanModel model	 = new JuanModel();
			model.name = "优惠卷名称";
			model.id = "1";
			model.img_url = "";
			model.invovled = "信息";
			model.price_now = "50";
			model.price_before = "32";
			model.lontitude = "32.123123";
			model.iatitude = "120.123123";
			mList1.add(model);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.juan_tab1:
			// Builds a fresh adapter over the same mList1, so the selections in mDate and the
			// state flags carry over between tabs.
			adapter = new MyJuanAdapter(this, mList1,1);
			mListView.setAdapter(adapter);
			setColor(1);
			break;
		case R.id.juan_tab2:
			adapter = new MyJuanAdapter(this, mList1,2);
			mListView.setAdapter(adapter);
			setColor(2);
			break;
		case R.id.juan_del:
			
			// Disables the list, which blocks row taps and so stops further changes to the
			// selection.
			mListView.setEnabled(false);
			if(mDate.size()>0){
				Toast.makeText(this, "正在删除···",Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(MyJuanActivity.this, "删除完毕",Toast.LENGTH_LONG).show();		
			}
			break;
		case R.id.title_back:
			onBackPressed();
			break;
		
		default:
			break;
		}
	}
	/**
	 * Scans mDate for the tapped position. If the position is found, it is removed and the entry's
	 * flag is cleared; otherwise it is appended and the flag is set. Example: with mDate
	 * ["2","5"], tapping row 5 leaves ["2"] and a count of 1, while tapping row 7 gives
	 * ["2","5","7"] and a count of 3.
	 */
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			mDel.setVisibility(View.VISIBLE);
			boolean del = false;
			for(int i = 0 ; i < mDate.size(); i ++){
					if(mDate.get(i).equals(position+"")){
						del = true;
						mDate.remove(i);
						mList1.get(position).state = false;
						mDel.setText("删除（"+mDate.size()+"）项");
					}
			}
			if(del == false){
			mDate.add(position+"");
			mDel.setText("删除（"+mDate.size()+"）项");
			mList1.get(position).state = true;
			
			}
			// Redraws the rows so the changed state flags become visible.
			adapter.notifyDataSetChanged();
			if(mDate.size() == 0){
				mDel.setVisibility(View.GONE);
			}else{
				mDel.setVisibility(View.VISIBLE);
			}
		}
	};
	/**
	 * Shared by the long-press and scroll listeners. While it is false, the scroll listener keeps
	 * mDel hidden after every scroll-state change.
	 */
	boolean state = true;
	/**
	 * Alternates on each long press. When state is true, it appends the position and sets state to
	 * false. Otherwise it empties mDate, clears the flag of the pressed row only, and hides mDel.
	 */
	AdapterView.OnItemLongClickListener listener1 = new AdapterView.OnItemLongClickListener() {
		
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
		
			Log.e("MyJuan", "OnItemLong");
			if(state){
				
				mDate.add(position+"");
				mDel.setVisibility(View.VISIBLE);
				mDel.setText("删除+（"+mDate.size()+"）项");
				state = false;
				mList1.get(position).state = true;
				Log.e("MyJuan", "OnItemLong111");
			}else{
				mDate.clear();
				state = true;
				mList1.get(position).state = false;
				mDel.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
			return true;
		}
	};

	/**
	 * onScroll hides the button while the list is being scrolled. When the scroll state changes,
	 * it is shown again only if state is true and something is selected.
	 */
	AbsListView.OnScrollListener l = new AbsListView.OnScrollListener() {
		// Starts idle, so onScroll calls that arrive before any touch scroll leave mDel as it is.
		int scrolling = SCROLL_STATE_IDLE;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			scrolling = scrollState;
			if(state){

				if(mDate.size() != 0){
					mDel.setVisibility(View.VISIBLE);
				}else{
					mDel.setVisibility(View.GONE);
				}
			}else{
				mDel.setVisibility(View.GONE);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			if(scrolling != SCROLL_STATE_IDLE)
				mDel.setVisibility(View.GONE);
			}
	};
	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		return null;
	}

	@Override
	public void onReceiveData(Object obj) {
	}

	@Override
	public void overTime() {
		
	}
	/**
	 * A value of 1 makes tab1 white and tab2 grey. Any other value does the reverse.
	 */
	public void setColor(int tab){
		if (tab == 1) {
			tab1.setTextColor(Color.parseColor("#ffffff"));
			tab2.setTextColor(Color.parseColor("#d3d3d3"));
		} else {
			tab1.setTextColor(Color.parseColor("#d3d3d3"));
			tab2.setTextColor(Color.parseColor("#ffffff"));
		}
	}
}
