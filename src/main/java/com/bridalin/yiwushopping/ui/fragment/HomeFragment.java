/*
 * Builds a shopping screen with a banner ViewPager and three dot indicators, nine tappable product
 * images with price labels, a grid of industry entries and shortcut widgets that open other
 * activities. onCreateView gathers the nine image and price widgets into index-aligned lists and
 * wires the click and touch listeners. onActivityCreated needs those widgets: it takes the host
 * activity and its JsonFactory, sizes the widgets, adds the dots, binds the grid adapter and
 * requests interface 1. getResponse builds the request for that number, and onReceiveData replaces
 * the five model lists, rebuilds the banner, refreshes the grid and fills the nine slots three at
 * a time.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.JsonFactory;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.HomeHotModel;
import com.bridalin.yiwushopping.json.model.HomeRedateModel;
import com.bridalin.yiwushopping.json.model.HomeSecModel;
import com.bridalin.yiwushopping.json.model.HomeTitleModel;
import com.bridalin.yiwushopping.json.model.HomeindustryModel;
import com.bridalin.yiwushopping.json.request.HomeListRequest;
import com.bridalin.yiwushopping.json.response.HomeListResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.activity.BaseActivity;
import com.bridalin.yiwushopping.ui.activity.BusinessSiftAcitvity;
import com.bridalin.yiwushopping.ui.activity.GoodsInfoActivity;
import com.bridalin.yiwushopping.ui.activity.GoodsListOneActivity;
import com.bridalin.yiwushopping.ui.activity.HotRecommendActivity;
import com.bridalin.yiwushopping.ui.activity.RedateActivity;
import com.bridalin.yiwushopping.ui.activity.SearchActivity;
import com.bridalin.yiwushopping.ui.activity.SeckillActivity;
import com.bridalin.yiwushopping.ui.adapter.HomeGrAdapter;
import com.bridalin.yiwushopping.ui.adapter.ViewPagerAdapter;
import com.bridalin.yiwushopping.ui.view.Gridview1;
import com.bridalin.yiwushopping.util.ImageUtil;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener,AccessServerInterface {

	/**
	 * Host activity cast to BaseActivity; it stays null until onActivityCreated, and setsize,
	 * addImage and the request all depend on it.
	 */
	private BaseActivity context;
	/**
	 * Bound to btn_search; its click opens SearchActivity, the same screen the home_search icon
	 * opens.
	 */
	private TextView mSearch;
	
	private ViewPager mPager;
	private LinearLayout point;
	private RelativeLayout rel;
	private ScrollView scroll;
	private Gridview1 gridView;

	private HomeGrAdapter adapter;

	/**
	 * Dot indicators made by addImage; onPageSelected lights the one whose index equals the
	 * selected page.
	 */
	List<ImageView> point_list=new ArrayList<ImageView>();
	/**
	 * Nine price labels; entry i belongs to the image at entry i of view_list, and setimage writes
	 * both at the same index.
	 */
	List<TextView> text_list=new ArrayList<TextView>();
	List<ImageView> view_list=new ArrayList<ImageView>();
	List<HomeHotModel> mListH=new ArrayList<HomeHotModel>();//热销商品
	List<HomeindustryModel> mListI=new ArrayList<HomeindustryModel>();//商城展示
	List<HomeTitleModel> mListT=new ArrayList<HomeTitleModel>();//广告位
	List<HomeRedateModel> mListR=new ArrayList<HomeRedateModel>();//热门商品
	List<HomeSecModel> mListS=new ArrayList<HomeSecModel>();//秒杀

	/**
	 * Copied from the host activity in onActivityCreated; getResponse reads it, so the request is
	 * started only after that assignment.
	 */
	JsonFactory mJsonFactory;
	
	@Override
	public void onClick(View v) {
		// Each case starts its activity with an Intent that has no extras; the nine sale images
		// all open GoodsInfoActivity, and nothing in the Intent marks which one was tapped.
		switch (v.getId()) {
		case R.id.btn_search:
		case R.id.home_search:
			startActivity(new Intent(context,SearchActivity.class));
			break;
		case R.id.home_more:
			startActivity(new Intent(context,GoodsListOneActivity.class));
			break;
		case R.id.home_seckill:
			startActivity(new Intent(context,SeckillActivity.class));
			break;
		case R.id.home_sale_img1:
		case R.id.home_sale_img2:
		case R.id.home_sale_img3:
		case R.id.home_sale_img4:
		case R.id.home_sale_img5:
		case R.id.home_sale_img6:
		case R.id.home_sale_img7:
		case R.id.home_sale_img8:
		case R.id.home_sale_img9:
			startActivity(new Intent(context,GoodsInfoActivity.class));
			break;
		case R.id.home_redate:
			startActivity(new Intent(context,RedateActivity.class));
			break;
		case R.id.home_business_sift:
			startActivity(new Intent(context,BusinessSiftAcitvity.class));
			break;
		case R.id.home_hot_recommend:
			startActivity(new Intent(context,HotRecommendActivity.class));
			break;
		}
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the view is not attached here; the fragment framework
		// attaches the returned view.
		View view = inflater.inflate(R.layout.fragment_home, null);
		
		
		mPager = (ViewPager) view.findViewById(R.id.home_page);
		point = (LinearLayout) view.findViewById(R.id.home_point);
		mSearch = (TextView) view.findViewById(R.id.btn_search);//R.id.btn_search
		scroll = (ScrollView) view.findViewById(R.id.home_srcoll);
		rel = (RelativeLayout) view.findViewById(R.id.juan_info_rel);
		
		// A view built again replaces the old view's slots.
		view_list.clear();
		text_list.clear();
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img1));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img2));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img3));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img4));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img5));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img6));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img7));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img8));
		view_list.add((ImageView) view.findViewById(R.id.home_sale_img9));
		
		text_list.add((TextView) view.findViewById(R.id.home_sale_price1));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price2));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price3));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price4));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price5));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price6));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price7));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price8));
		text_list.add((TextView) view.findViewById(R.id.home_sale_price9));
		
		// Only the nine image slots get this listener; the price labels do not route clicks
		// through this fragment.
		for(int i = 0 ; i < view_list.size() ; i ++){
    		view_list.get(i).setOnClickListener(this);
    	}
		mSearch.setOnClickListener(this);
		
		gridView = (Gridview1) view.findViewById(R.id.home_grid);
		
		// Every grid cell opens GoodsInfoActivity; the position and id passed in are not used.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0,
					View arg1, int arg2, long arg3) {
				startActivity(new Intent(context, GoodsInfoActivity.class));
			}
		});
		
		// While a finger is down or moving on the banner, the enclosing ScrollView is told not to
		// intercept, so horizontal swipes reach the ViewPager instead of scrolling the page;
		// lifting the finger hands control back.
		mPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					scroll.requestDisallowInterceptTouchEvent(true); // 请求 父控制不拦截滑动
					break;
				case MotionEvent.ACTION_UP:
					scroll.requestDisallowInterceptTouchEvent(false);
					break;
				case MotionEvent.ACTION_MOVE:
					scroll.requestDisallowInterceptTouchEvent(true);
					break;
				}
				// Returning false leaves the event unconsumed, so the ViewPager still receives it
				// and can page.
				return false;
			}
		});
		
		// These shortcut widgets are not kept in fields; their listeners are set here and onClick
		// tells them apart by id.
		TextView business = (TextView) view.findViewById(R.id.home_business_sift);
		TextView seckill = (TextView)view.findViewById(R.id.home_seckill); 
		TextView hot = (TextView) view.findViewById(R.id.home_hot_recommend);
		TextView redate = (TextView) view.findViewById(R.id.home_redate);
		ImageView search = (ImageView) view.findViewById(R.id.home_search);
		ImageView more= (ImageView) view.findViewById(R.id.home_more);
		more.setOnClickListener(this);
		search.setOnClickListener(this);
		business.setOnClickListener(this);
		seckill.setOnClickListener(this);
		hot.setOnClickListener(this);
		redate.setOnClickListener(this);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        // Must come before setsize and addImage, which pass context to dip2px and to new
        // ImageView.
        context = (BaseActivity) getActivity();
        mJsonFactory = context.mJsonFactory;

    	setsize();
    	addImage();
    	
    	// The adapter wraps mListI itself, so onReceiveData refills that same list and only needs
    	// notifyDataSetChanged; it is created before the request so it exists when data arrives.
    	adapter = new HomeGrAdapter(context, mListI);
    	gridView.setAdapter(adapter);
    	
    	// Interface 1 is the only number getResponse turns into a request.
    	accessServer(1);
	}
	
	public void setsize(){//高度的问题
    	
    	ViewGroup.LayoutParams params = rel.getLayoutParams();
    	// Banner height keeps a 380:640 ratio to the stored width: a width of 720 gives
    	// 720*380/640 = 427.5, cut to 427.
    	float gao=SharedPreferenceUtil.getWidth()*380.0F/640.0F;
		params.height=(int) gao;
		rel.setLayoutParams(params);
			
    	for(int i=0 ;i<view_list.size();i++){
    		
    		ViewGroup.LayoutParams param1 = view_list.get(i).getLayoutParams();
    		
    		// All nine slots are square: the width minus the pixel value dip2px returns for 50,
    		// divided by 3 with integer division; width 720 and 100 for the margin give 620/3 =
    		// 206.
    		param1.width=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 50))/3;
    		param1.height=(SharedPreferenceUtil.getWidth()-ImageUtil.dip2px(context, 50))/3;
    		
    		
    		view_list.get(i).setLayoutParams(param1);;
        }
    }
	public void setview(List<HomeTitleModel> mListT) {//设置顶部viewpager
		// One page view per banner entry; an empty title list gives the pager an adapter with no
		// pages.
		List<View> list = new ArrayList<View>();
		for (int i = 0 ;i<mListT.size();i++) {
			View view = View.inflate(context, R.layout.item_home_img, null);
			list.add(view);
		}
		// A new adapter is made on each call, so the pages match the title list passed in.
		ViewPagerAdapter adapter = new ViewPagerAdapter(context, list,mListT);
		mPager.setAdapter(adapter);
		mPager.setOnPageChangeListener(listener);
	}
	ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {//滑动顶部viewpager 点也要跟着变
				
		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}
		
		@Override
		public void onPageSelected(int arg0) {
			// Every dot is reset, then only the one at the selected index is lit; a page index of
			// 3 or more, past the three dots, leaves none lit.
			for(int i = 0 ;i<point_list.size();i++){
				point_list.get(i).setImageResource(R.drawable.img_point_off);
				if(i == arg0){
					point_list.get(i).setImageResource(R.drawable.img_point_down);
				}
			}
		}
	};

	
	/**
	 * Starts the dot list afresh for the current view. Always adds exactly three dots, whatever the
	 * number of banner entries, and lights the first.
	 */
	public void addImage(){
		point_list.clear();
		for(int i = 0 ; i <3;i ++){
			ImageView image=new ImageView(context);
			image.setImageResource(R.drawable.img_point_off);
			point_list.add(image);

			point.addView(image);
		}
		point_list.get(0).setImageResource(R.drawable.img_point_down);
	}



	@Override
	public void accessServer(int interfaceNo) {
		// Hands the interface number, the host activity and this fragment to a new LoadDataTask.
		new LoadDataTask().execute(interfaceNo, context, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object object = null;
		switch (interfaceNO) {
		// Only 1 builds a request; any other number returns null.
		case 1:// 商城首页
			HomeListRequest requset=new HomeListRequest();
			object = mJsonFactory.getData(ShoppingUrl.HOME_LIST, requset,1);
			break;

		default:
			break;
		}
		return object;
	}

	@Override
	public void onReceiveData(Object obj) {
		// Any object that is not a HomeListResponse, null included, is ignored.
		if(obj instanceof HomeListResponse){
			HomeListResponse response=(HomeListResponse) obj;
			List<HomeHotModel> mListH1 = response.getHot_list();
			List<HomeindustryModel> mListI1 = response.getIndustry_list();
			List<HomeRedateModel> mListR1 = response.getRedate_list();
			List<HomeSecModel> mListS1 = response.getSec_list();
			List<HomeTitleModel> mListT1 = response.getTitle_list();
			
			// Each response replaces what these lists held. A null list in the response makes addAll
			// throw.
			mListH.clear();
			mListI.clear();
			mListR.clear();
			mListS.clear();
			mListT.clear();
			mListH.addAll(mListH1);
			mListI.addAll(mListI1);
			mListR.addAll(mListR1);
			mListS.addAll(mListS1);
			mListT.addAll(mListT1);
			// The banner gets a new adapter built from the title list just filled; the grid then
			// redraws from mListI, which its adapter holds.
			setview(mListT);
			adapter.notifyDataSetChanged();
			// Slots 0-2 take seckill items, 3-5 redate items and 6-8 hot items. Each loop offsets
			// its index by 3 per group into the nine index-aligned views and stops after three.
			for(int i = 0; i < mListS.size() && i < 3; i ++){
				setimage(i, mListS.get(i).img_url, mListS.get(i).price);
			}
			
			for(int i = 0; i < mListR.size() && i < 3; i ++){
				setimage(i+3, mListR.get(i).img_url, mListR.get(i).price);
			}
			
			for(int i = 0; i< mListH.size() && i < 3; i ++){
				setimage(i+6, mListH.get(i).img_url, mListH.get(i).price);
			}
		}
	}

	@Override
	public void overTime() {
		
	}

	/**
	 * position indexes both view_list and text_list, so it must lie from 0 to 8 here.
	 */
	public void setimage(int position,String url,String price){
		// A null or empty URL skips the image load, but the price label below is still set.
		if(url!=null&&!url.equals("")){
			MyImageLoader.ImageListener listener = MyImageLoader.getImageListener(view_list.get(position),  R.color.gray, R.color.gray, 0);
			// The final argument is the URL with every '/' replaced by '-'.
			MyVoolleyTool.getInstance(context).getmImageLoader().get(url, listener,view_list.get(position),0,url.replaceAll("/", "-"));
		}			
		// String concatenation shows a null price as the text "¥null".
		text_list.get(position).setText("¥"+price);
	}
}
