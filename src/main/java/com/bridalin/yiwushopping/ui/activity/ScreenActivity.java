/*
 * Lets the user pick a category, a brand name and a price range, then opens the search screen with
 * them as intent extras. On creation it requests the factor list (interface 4). The kind of each
 * returned classify entry becomes one name in a drop-down list, and the first name is preselected.
 * Tapping the category row shows that list, and picking an item hides it and copies the name into
 * the category text. Back is overridden to reopen the search screen, while a valid submit finishes
 * directly, so only one search screen is started.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.FactorListCModel;
import com.bridalin.yiwushopping.json.model.SearchListGoodsModel;
import com.bridalin.yiwushopping.json.request.FactorListRequest;
import com.bridalin.yiwushopping.json.response.FactorListResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.SearchGoodsAdapter;
import com.bridalin.yiwushopping.ui.view.ListView1;

import java.util.ArrayList;
import java.util.List;

public class ScreenActivity extends BaseActivity implements View.OnClickListener,AccessServerInterface{
	private LinearLayout mLin1;
	private LinearLayout mLin2;
	private LinearLayout mLin3;
	private EditText mBrand;
	private TextView mClassify;
	private ListView1 mListView2;
	private EditText mBottom;
	private EditText mTop;
	private SearchGoodsAdapter adapter;
	/**
	 * Display rows for the drop-down, built from mList1 because SearchGoodsAdapter works on
	 * SearchListGoodsModel items.
	 */
	List<SearchListGoodsModel> mList=new ArrayList<SearchListGoodsModel>();
	/**
	 * Raw classify entries from the server; only their kind is copied out.
	 */
	List<FactorListCModel> mList1=new ArrayList<FactorListCModel>();
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			this.onBackPressed();
			break;
		case R.id.screen_lin2:
			mListView2.setVisibility(View.VISIBLE);
			break;
		case R.id.screen_next:
			String name = mBrand.getText().toString();
			String kind = mClassify.getText().toString();
			String bottom = mBottom.getText().toString();
			String top = mTop.getText().toString();
			// Both price fields must be non-empty before they are parsed; otherwise the click does
			// nothing and shows no message.
			if(top!=null&&!top.equals("")&&bottom!=null&&!bottom.equals("")){
				float price_b=Float.parseFloat(bottom);
				float price_t=Float.parseFloat(top);
				// The bounds are strict: bottom 150 with top 500 passes, but bottom 100 fails
				// price_b>100 and top 1000 fails price_t<1000; brand and category must also be
				// non-empty.
				if(price_t>price_b&&price_b>100&&price_t<1000&&name!=null&&!name.equals("")&&kind!=null&&!kind.equals("")){
					Intent intent=new Intent(this, SearchActivity.class);
					// The prices are passed as the raw typed strings, and SearchActivity treats a
					// non-empty "bottom" extra as a filtered search.
					intent.putExtra("bottom", bottom);
					intent.putExtra("top", top);
					intent.putExtra("kind", kind);
					intent.putExtra("name", name);
					startActivity(intent);
					// Uses finish rather than onBackPressed, since the overridden back would start
					// a second SearchActivity.
					this.finish();
				}
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen);
		this.setTitleAndBackListener("筛选", this);
		mLin1=(LinearLayout)findViewById(R.id.screen_lin1);
		mLin2=(LinearLayout)findViewById(R.id.screen_lin2);
		mLin3=(LinearLayout)findViewById(R.id.screen_lin3);
		ImageView next = (ImageView)findViewById(R.id.screen_next);
		next.setOnClickListener(this);
		mLin2.setOnClickListener(this);
		mBrand = (EditText)findViewById(R.id.screen_brand);
		mBottom = (EditText)findViewById(R.id.screen_bottom);
		mTop = (EditText)findViewById(R.id.screen_top);
		mClassify=(TextView)findViewById(R.id.screen_classify);
		mListView2=(ListView1)findViewById(R.id.screen_list2);
		adapter = new SearchGoodsAdapter(this,mList);
		mListView2.setAdapter(adapter);
		mListView2.setOnItemClickListener(listener);
		this.accessServer(4);
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#accessServer(int)
	 */
	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#getResponse(int)
	 */
	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		switch (interfaceNO) {
		case 4:
			FactorListRequest request = new FactorListRequest();
			obj = mJsonFactory.getData(ShoppingUrl.FACTOR_LIST, request, 4);
			break;
		}
		return obj;
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#onReceiveData(java.lang.Object)
	 */
	@Override
	public void onReceiveData(Object obj) {
		if(obj instanceof FactorListResponse){
			FactorListResponse res = (FactorListResponse) obj;
			mList1.addAll(res.getClassify_list());
			// The loop reads the whole of mList1, which builds up across replies, not only the
			// entries just added.
			for (int i = 0; i < mList1.size(); i++) {
				SearchListGoodsModel m=new SearchListGoodsModel();
				m.name=mList1.get(i).kind;
				mList.add(m);
			}
			adapter.notifyDataSetChanged();
			// With an empty list the category text is left as the layout set it.
			if(mList.size()>0){
				mClassify.setText(mList.get(0).name);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.bridalin.yiwushopping.interfaces.AccessServerInterface#overTime()
	 */
	@Override
	public void overTime() {
		
	}
	AdapterView.OnItemClickListener listener =new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			mListView2.setVisibility(View.GONE);
			mClassify.setText(adapter.getItem(position).name);
		}
	};
	@Override
	public void onBackPressed() {
		// Starts SearchActivity with no extras, so it opens in its default suggestion mode, then
		// closes this screen.
		startActivity(new Intent(this, SearchActivity.class));
		super.onBackPressed();
	}

}
