/*
 * Search screen with three display modes kept in tab: 0 shows goods suggestions in the list, 1
 * shows shops in the list, and 2 shows results in the grid. It starts one of three ways depending
 * on its intent extras. A non-empty "bottom" runs a filtered search (interface 5), a non-empty
 * "name" runs a keyword search (interface 3), and otherwise it loads the suggestion lists
 * (interface 2). getResponse reads text, type, is_shop and the price and kind fields when it
 * builds a request, so each click sets them before calling accessServer. Replies arrive in
 * onReceiveData, which fills the matching lists and refreshes all three adapters.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.SearchListGoodsModel;
import com.bridalin.yiwushopping.json.model.SearchListShopModel;
import com.bridalin.yiwushopping.json.model.SearchMainModel;
import com.bridalin.yiwushopping.json.request.FactorSearchRequest;
import com.bridalin.yiwushopping.json.request.SearchListRequest;
import com.bridalin.yiwushopping.json.request.SearchMainRequest;
import com.bridalin.yiwushopping.json.response.FactorSearchResponse;
import com.bridalin.yiwushopping.json.response.SearchListResponse;
import com.bridalin.yiwushopping.json.response.SearchMainResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.SaleAdapter;
import com.bridalin.yiwushopping.ui.adapter.SearchGoodsAdapter;
import com.bridalin.yiwushopping.ui.adapter.SearchShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener,AccessServerInterface{
	private  ListView mListView;
	private GridView mGridView;
	private SaleAdapter adapter;
	private EditText edit;
	/**
	 * Goods suggestions shown in the list in mode 0; tapping one turns its name into the search
	 * text.
	 */
	public List<SearchListGoodsModel> mListTitle = new ArrayList<SearchListGoodsModel>();
	public List<SearchListShopModel> mListShop = new ArrayList<SearchListShopModel>();
	/**
	 * Result rows shown in the grid through SaleAdapter; both search replies append here, so
	 * callers clear it before a new search.
	 */
	public List<SearchMainModel> mList = new ArrayList<SearchMainModel>();
	private LinearLayout mLin1;
	private LinearLayout mLin2;
	private TextView mStab1;
	private TextView mStab2;
	private TextView mStab3;
	private SearchGoodsAdapter adapter1;
	public int page;
	public int classify;
	public String bottom_price;
	public String top_price;
	public int is_shop;
	public String kind;
	private String text;
	private SearchShopAdapter adapter2;
	/**
	 * Display mode (0 goods suggestions, 1 shop list, 2 result grid); it decides how onReceiveData
	 * and item clicks behave.
	 */
	public int tab;
	/**
	 * Sort tab index from 0 to 2, sent with both search requests and passed to setColor for
	 * highlighting.
	 */
	public int type;
	public String classifys;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_back:
			onBackPressed();
			break;
		case R.id.search_screen:
			// Opens the filter screen and closes this one; the filter screen's own back reopens
			// search.
			startActivity(new Intent(this, ScreenActivity.class));
			this.onBackPressed();
			break;
		case R.id.search_tab1:
			// is_shop is one of the values passed into the keyword request; the shop tab sets it
			// to 1.
			is_shop=0;
			tab=0;
			mListView.setAdapter(adapter1);
			break;
		case R.id.search1_tab1:
			// Clearing first makes a sort tab replace the grid contents instead of appending to
			// them.
			mList.clear();
			type=0;
			setColor(type);
			if(text!=null&&!text.equals("")){
				// A non-empty bottom_price means the last search came from the filter screen, so
				// sorting reruns the filtered request 5; the search button empties it to switch
				// back to 3.
				if(bottom_price!=null&&!bottom_price.equals("")){
					this.accessServer(5);
				}else{
					this.accessServer(3);
				}
			}else{
				Toast.makeText(this, "搜索条件为空", Toast.LENGTH_SHORT)
				.show();
			}
			break;
		case R.id.search_tab2:
			is_shop=1;
			tab=1;
			mListView.setAdapter(adapter2);
			break;
		case R.id.search1_tab2:
			mList.clear();
			type=1;
			setColor(type);
			if(text!=null&&!text.equals("")){
				if(bottom_price!=null&&!bottom_price.equals("")){
					this.accessServer(5);
				}else{
					this.accessServer(3);
				}
			}else{
				Toast.makeText(this, "搜索条件为空", Toast.LENGTH_SHORT)
				.show();
			}
			break;
		case R.id.search1_tab3:
			mList.clear();
			type=2;
			setColor(type);
			if(text!=null&&!text.equals("")){
				if(bottom_price!=null&&!bottom_price.equals("")){
					this.accessServer(5);
				}else{
					this.accessServer(3);
				}
			}else{
				Toast.makeText(this, "搜索条件为空", Toast.LENGTH_SHORT)
				.show();
			}
			break;
		case R.id.search_btn:
			// A search from the goods tab moves to grid mode; from the shop tab, tab stays 1, so
			// the reply is copied into the shop list.
			if(tab==0){
				tab=2;
			}
			text = edit.getText().toString();
			if(text!=null&&!text.equals("")){
				// Emptying bottom_price drops the filter, so later sort-tab clicks use keyword
				// search 3.
				bottom_price="";
				mList.clear();
				this.accessServer(3);
			}else{
				Toast.makeText(this, "搜索条件为空", Toast.LENGTH_SHORT)
				.show();
			}
			
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		ImageView mBack = (ImageView)findViewById(R.id.search_back);
		mBack.setOnClickListener(this);
		ImageView mScreen = (ImageView)findViewById(R.id.search_screen);
		mScreen.setOnClickListener(this);
		ImageView mbtn = (ImageView)findViewById(R.id.search_btn);
		mbtn.setOnClickListener(this);
		edit=(EditText)findViewById(R.id.search_edit);
		mLin1=(LinearLayout)findViewById(R.id.search_lin);
		mLin2=(LinearLayout)findViewById(R.id.search_lin2);
		TextView mTab1 = (TextView)findViewById(R.id.search_tab1);
		TextView mTab2 = (TextView)findViewById(R.id.search_tab2);
		mStab1 = (TextView)findViewById(R.id.search1_tab1);
		mStab2 = (TextView)findViewById(R.id.search1_tab2);
		mStab3 = (TextView)findViewById(R.id.search1_tab3);
		mTab1.setOnClickListener(this);
		mTab2.setOnClickListener(this);
		mStab1.setOnClickListener(this);
		mStab2.setOnClickListener(this);
		mStab3.setOnClickListener(this);
		mListView = (ListView)findViewById(R.id.list);
		mGridView=(GridView)findViewById(R.id.sale_grid);
		mGridView.setVisibility(View.GONE);
		adapter1 = new SearchGoodsAdapter(this,mListTitle);
		adapter2 =new SearchShopAdapter(this, mListShop);
		adapter = new SaleAdapter(this,mList);
		mListView.setAdapter(adapter1);
		mListView.setOnItemClickListener(listener);
		// getStringExtra returns null when an extra is absent, so both a missing and an empty
		// "bottom" fall through to the name check.
		if(getIntent().getStringExtra("bottom")!=null&&!getIntent().getStringExtra("bottom").equals("")){
			// opened from the filter screen
			tab=2;
			bottom_price=getIntent().getStringExtra("bottom");
			top_price=getIntent().getStringExtra("top");
			kind=getIntent().getStringExtra("kind");
			text=getIntent().getStringExtra("name");
			mLin2.setVisibility(View.INVISIBLE);
			mLin1.setVisibility(View.VISIBLE);
			mListTitle.clear();
			mListShop.clear();
			// This path sets the grid's adapter here; the other paths set it only when a keyword
			// reply reaches onReceiveData.
			mGridView.setAdapter(adapter);
			mGridView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			this.accessServer(5);
		}else{
			// A name with no bottom price runs a plain keyword search and puts the name into the
			// search box.
			if(getIntent().getStringExtra("name")!=null&&!getIntent().getStringExtra("name").equals("")){
				tab=2;
				edit.setText(getIntent().getStringExtra("name"));
				text=getIntent().getStringExtra("name");
				mLin2.setVisibility(View.INVISIBLE);
				mLin1.setVisibility(View.VISIBLE);
				mGridView.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
				this.accessServer(3);
			}else{
				this.accessServer(2);
			}
		}
		
	}
	 @Override
	protected void onResume() {
		 super.onResume();
	}
	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object obj = null;
		switch (interfaceNO) {
		case 2:
			SearchListRequest request = new SearchListRequest();
			obj = mJsonFactory.getData(ShoppingUrl.SEARCH_LIST, request, 2);
			break;
		case 3:
			SearchMainRequest request2 = new SearchMainRequest(text, page, classify, type, is_shop);
			obj = mJsonFactory.getData(ShoppingUrl.SEARCH_MAINLIST, request2, 3);
			break;
		case 5:
			// The price strings are passed exactly as they came in the filter screen's extras.
			FactorSearchRequest request3 = new FactorSearchRequest(bottom_price, top_price, text, classify, kind, page, type);
			obj=mJsonFactory.getData(ShoppingUrl.FACTOR_SEARCH_LIST, request3, 5);
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		if(obj instanceof SearchListResponse){
			SearchListResponse res = (SearchListResponse) obj;
			mListTitle.addAll(res.getGoods_list());
			mListShop.addAll(res.getShop_list());
			
		}else if(obj instanceof SearchMainResponse){
			SearchMainResponse res = (SearchMainResponse) obj;
			mList.addAll(res.getList());
			// In shop mode the shop list is rebuilt from all of mList, so it mirrors the results
			// while the list view keeps adapter2.
			if(tab==1){
				mListShop.clear();
				for(int i=0;i<mList.size();i++){
					SearchListShopModel model = new SearchListShopModel();
					model.id =mList.get(i).id;
					model.img_url =mList.get(i).img_url;
					model.message =mList.get(i).message;
					model.name =mList.get(i).name;
					mListShop.add(model);
				}
			}else{
				// Any other mode switches to the grid and empties both suggestion lists, so their
				// adapters show nothing.
				mLin2.setVisibility(View.INVISIBLE);
				mLin1.setVisibility(View.VISIBLE);
				mListTitle.clear();
				mListShop.clear();
				mGridView.setAdapter(adapter);
				mGridView.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
			}
		}else if(obj instanceof FactorSearchResponse){
			FactorSearchResponse res = (FactorSearchResponse) obj;
			mList.addAll(res.getList());
		}
		// All three adapters are refreshed whatever the reply, since one reply can change more
		// than one list.
		adapter.notifyDataSetChanged();
		adapter1.notifyDataSetChanged();
		adapter2.notifyDataSetChanged();
	}

	@Override
	public void overTime() {
		
	}
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			if(tab==2){
				Toast.makeText(SearchActivity.this, "进入详情", Toast.LENGTH_SHORT)
				.show();
			}else if(tab==1){
				Toast.makeText(SearchActivity.this, "进入商家", Toast.LENGTH_SHORT)
				.show();
			}else if(tab==0){
				mLin2.setVisibility(View.INVISIBLE);
				mLin1.setVisibility(View.VISIBLE);
				mGridView.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
				// tab is set to 2 before the request, so the reply takes the grid branch in
				// onReceiveData.
				tab=2;
				text=adapter1.getItem(position).name;
				edit.setText(text);
				if(text!=null&&!text.equals("")){
					SearchActivity.this.accessServer(3);
				}
				// The lists are cleared just after the request starts; the reply's grid branch
				// clears them again.
				mListTitle.clear();
				mListShop.clear();
			}
		}
	};
	/**
	 * Resets all three sort labels to black, then colours the one matching the index 0, 1 or 2
	 * orange; any other value leaves all three black. Callers pass type here.
	 */
	public void setColor(int tab){
		mStab1.setTextColor(Color.parseColor("#000000"));
		mStab2.setTextColor(Color.parseColor("#000000"));
		mStab3.setTextColor(Color.parseColor("#000000"));
		switch (tab) {
		case 0:
			mStab1.setTextColor(Color.parseColor("#f86628"));
			break;
		case 1:
			mStab2.setTextColor(Color.parseColor("#f86628"));
			break;
		case 2:
			mStab3.setTextColor(Color.parseColor("#f86628"));
			break;

		default:
			break;
		}
	}
}
