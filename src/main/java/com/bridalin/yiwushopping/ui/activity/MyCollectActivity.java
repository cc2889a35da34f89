/*
 * Shows two in-memory lists in one ListView and switches between them with two tab labels. tab_id
 * records which list and adapter are on screen; onClick swaps the adapter and calls setColor to
 * highlight the matching label. A long press tints the pressed row, reads the id of that position
 * from the list chosen by tab_id, and opens a confirmation dialog through getdialog. Each way of
 * closing the dialog resets the row kept in view to the light background.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.model.CollectBnmListModel;
import com.bridalin.yiwushopping.json.model.PreferentialCollentModel;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.CollectBnmAdapter;
import com.bridalin.yiwushopping.ui.adapter.MyCollectAdapter;

import java.util.ArrayList;
import java.util.List;

// 我的收藏页面
public class MyCollectActivity extends BaseActivity implements  View.OnClickListener,AccessServerInterface{

	private TextView tab1;
	private TextView tab2;
	private ListView	mListView;
	private LinearLayout mPro;

	/**
	 * 1 selects mList and adapter; any other value selects mList1 and adapter1. The long-press
	 * listener reads it to choose which list to index, so it must change together with the
	 * adapter, as onClick does.
	 */
	int tab_id = 1;
	int is_collect = 2;
	boolean color =false;
	/**
	 * Holds the collect id that getdialog parses from the long-pressed item.
	 */
	int id;
	/**
	 * Shown on tab 1 through adapter.
	 */
	List<PreferentialCollentModel> mList = new ArrayList<>();
    /**
     * Shown on tab 2 through adapter1.
     */
    List<CollectBnmListModel> mList1 = new ArrayList<>();

	private MyCollectAdapter adapter;
	private CollectBnmAdapter adapter1;
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			if(tab_id == 1){
				
			}else {
			}
			
		}
	};

	
// list的长按
	private View	view = null;
 
	/**
	 * Stores the pressed row in view so the dialog callbacks can restore its background after the
	 * dialog closes. Returning true consumes the long press, so no item click follows it.
	 */
	AdapterView.OnItemLongClickListener listener1 = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			MyCollectActivity.this.view = view;
			MyCollectActivity.this.view.setBackgroundColor(Color.parseColor("#0080FF"));
			color = true;
			if(tab_id == 1){
				getdialog(mList.get(position).id);
			}else{
				
				getdialog(mList1.get(position).id);
			}
			// Runs after getdialog has returned; show() does not wait for the user, so the dialog
			// is still open at this point.
			index_id = position;
			return true;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);

		setTitleAndBackListener("", this);
		tab1 = (TextView) findViewById(R.id.collect_tab1);
		tab2 = (TextView) findViewById(R.id.collect_tab2);
		tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab1.setText("商家");
        tab2.setText("商品");
		mListView = (ListView) findViewById(R.id.list);
		mPro = (LinearLayout) findViewById(R.id.new_pro);
		mPro.setVisibility(View.INVISIBLE);
		// Fills both lists before they are handed to the adapters, so each tab starts with ten
		// rows.
		setlist();
		adapter = new MyCollectAdapter(this, mList);
        adapter1 = new CollectBnmAdapter(this,mList1);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(listener);
		mListView.setOnItemLongClickListener(listener1);
		// Matches the initial tab_id of 1 and the tab-1 adapter set above.
		setColor(1);
	}

    public void setlist(){
    	// Adds ten entries to each list. Every entry has id "1", so any long press makes getdialog
    	// store 1 in id.
    	for(int i = 0 ; i < 	10 ; i ++){
    		PreferentialCollentModel model = new PreferentialCollentModel();
            CollectBnmListModel model2 = new CollectBnmListModel();
    		model.name = "优惠卷的名称";
    		model.id = "1";
    		model.img_url = "";
    		model.introduce = "信息";
    		model.price_now = "12";
    		model.price_before = "12";
    		model.involved = "信息";
    		model.lontitude = "30";
    		model.latitude = "120";
    		mList.add(model);

            model2.name = "商家的名称";
            model2.id = "1";
            model2.img_url = "";
            model2.address = "信息";
            model2.price = "12";
            model2.stars = "2";
            model2.involved ="3";
            model2.lontitude ="30";
            model2.latitude ="120";
            mList1.add(model2);
    	}
    }
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.collect_tab1:
			tab_id = 1;
            setColor(tab_id);
			// Replacing the adapter redraws the list from the other data set.
			mListView.setAdapter(adapter);
			break;
		case R.id.collect_tab2:
			tab_id = 2;
            setColor(tab_id);
			mListView.setAdapter(adapter1);
            break;
        case R.id.title_back:
			onBackPressed();
			break;
		default:
			break;
		}
	}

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
     * A value of 1 makes tab1 white and tab2 grey. Any other value does the reverse, so tab 2
     * covers every argument except 1.
     */
    public void setColor(int tab){
    	if(tab == 1){
    		tab1.setTextColor(Color.parseColor("#ffffff"));
    		tab2.setTextColor(Color.parseColor("#d3d3d3"));
    	}else{
    		tab1.setTextColor(Color.parseColor("#d3d3d3"));
    		tab2.setTextColor(Color.parseColor("#ffffff"));
    	}
    }

// 取消收藏
    int index_id;
    /**
     * Parses collectId into id before building the dialog, so a non-numeric id throws
     * NumberFormatException and no dialog opens. For example, "1" gives id 1.
     */
    public void getdialog(String collectId){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);

    	id = Integer.parseInt(collectId);
    	
        builder.setMessage("确定取消收藏？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
             
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	
            	// Both buttons and a cancel only restore the row background. They rely on view having
            	// been set by the long-press before the dialog opened.
            	MyCollectActivity.this.view.setBackgroundColor(Color.parseColor("#f3f3f3"));
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
             
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	MyCollectActivity.this.view.setBackgroundColor(Color.parseColor("#f3f3f3"));
            	dialog.dismiss();
            }
        });
        // A back-key cancel fires neither button, so this listener repeats the background reset
        // for that path.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            	MyCollectActivity.this.view.setBackgroundColor(Color.parseColor("#f3f3f3"));
            }
        });
        
        builder.create().show();

    }
}
