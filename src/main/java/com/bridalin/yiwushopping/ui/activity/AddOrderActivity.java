/*
 * Order-entry screen: it keeps a quantity counter that never drops below 1, records the classify,
 * size and color the user picks from radio groups, and opens the confirm screen. The set* methods
 * fill each RadioGroup with one button per list entry. A shared checked-change listener copies the
 * chosen button's text into classify, size or color. Server access goes through LoadDataTask,
 * which calls back into getResponse, onReceiveData and overTime.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.model.OrderInfoModelc;
import com.bridalin.yiwushopping.json.model.OrderInfoModell;
import com.bridalin.yiwushopping.json.model.OrderInfoModels;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.VolleyTool;

import java.util.ArrayList;
import java.util.List;

public class AddOrderActivity extends BaseActivity implements View.OnClickListener,
		AccessServerInterface {
	private TextView mNext;
	private ImageView mImg;
	private LinearLayout mClassify, mColor, mSize;
	private EditText mMsg;
	private TextView mName,mCar;

	private TextView mAdd, mCut, mNum, mPrice, mUName, mUAddress, mTotal;

	public List<OrderInfoModelc> mList1 = new ArrayList<OrderInfoModelc>();
	public List<OrderInfoModels> mList2 = new ArrayList<OrderInfoModels>();
	public List<OrderInfoModell> mList3 = new ArrayList<OrderInfoModell>();

	/**
	 * Quantity shown in mNum. It starts at 1 and only the add and cut buttons change it.
	 */
	public int num = 1;
	
	private RadioGroup c_ga,s_ga,co_ga;
	
	public int type;
	
	/**
	 * Text of the last checked button in each group, null until one is checked.
	 */
	public String classify,color,size,id;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.add_order_num_add:
			num++;
			mNum.setText(num + "");
			break;
		case R.id.add_order_num_cut:
			// Cut stops at 1: with num at 1 a tap changes nothing, so the count never reaches 0.
			if (num > 1) {
				num--;
				mNum.setText(num + "");
			}
			break;
		case R.id.add_order_next:
			// Opens the confirm screen without extras, so the quantity and picks stay in this
			// activity.
			startActivity(new Intent(this, SureOrderActivity.class));
			break;
		case R.id.add_order_shopping_car:
			Toast.makeText(this, "商品加入购物车", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_add_order);
		setTitleAndBackListener("订单填写", this);

		// Kept as a String; it is null when the starting Intent has no id extra.
		id = getIntent().getStringExtra("id");

		mImg = (ImageView) findViewById(R.id.add_order_img);
		mClassify = (LinearLayout) findViewById(R.id.add_order_classify);
		mColor = (LinearLayout) findViewById(R.id.add_order_color);
		mMsg = (EditText) findViewById(R.id.add_order_message);
		mName = (TextView) findViewById(R.id.add_order_name);
		mNext = (TextView) findViewById(R.id.add_order_next);
		mAdd = (TextView) findViewById(R.id.add_order_num_add);
		mCut = (TextView) findViewById(R.id.add_order_num_cut);
		mNum = (TextView) findViewById(R.id.add_order_num);
		mNum.setText(num + "");
		mPrice = (TextView) findViewById(R.id.add_order_price);
		mCar = (TextView) findViewById(R.id.add_order_shopping_car);
		mSize = (LinearLayout) findViewById(R.id.add_order_size);
		mTotal = (TextView) findViewById(R.id.add_order_total_price);
		mUAddress = (TextView) findViewById(R.id.add_order_user_address);
		mUName = (TextView) findViewById(R.id.add_order_user_name);
		
		c_ga = (RadioGroup) findViewById(R.id.add_order_classify_gr);
		s_ga = (RadioGroup) findViewById(R.id.add_order_size_gr);
		co_ga = (RadioGroup) findViewById(R.id.add_order_color_gr);
		

		mCar.setOnClickListener(this);
		mNext.setOnClickListener(this);
		mAdd.setOnClickListener(this);
		mCut.setOnClickListener(this);
		// One listener serves all three groups and tells them apart by reference in
		// onCheckedChanged.
		c_ga.setOnCheckedChangeListener(listener);
		s_ga.setOnCheckedChangeListener(listener);
		co_ga.setOnCheckedChangeListener(listener);

	}

	/**
	 * Adds a RadioButton per entry, each followed by an invisible TextView. INVISIBLE keeps the
	 * view's layout space, so the TextView acts as a gap between buttons. Calling this twice
	 * appends a second set rather than replacing the first.
	 */
	public void setClassify(List<OrderInfoModelc> mList1) {
		for (int i = 0; i < mList1.size(); i++) {
			RadioButton b = new RadioButton(this);
			b.setText(mList1.get(i).classity);
			TextView t = new TextView(this);
			t.setText("空");
			t.setVisibility(View.INVISIBLE);
			c_ga.addView(b);
			c_ga.addView(t);
		}
	}

	/**
	 * Same pattern as setClassify, reading each entry's color into co_ga.
	 */
	public void setColor(List<OrderInfoModell> mList3) {
		for (int i = 0; i < mList3.size(); i++) {
			RadioButton b = new RadioButton(this);
			b.setText(mList3.get(i).color);
			TextView t = new TextView(this);
			t.setText("空");
			t.setVisibility(View.INVISIBLE);
			co_ga.addView(b);
			co_ga.addView(t);
		}
	}

	/**
	 * Same pattern as setClassify, reading each entry's size into s_ga.
	 */
	public void setSize(List<OrderInfoModels> mList2) {
		for (int i = 0; i < mList2.size(); i++) {
			RadioButton b = new RadioButton(this);
			b.setText(mList2.get(i).size);
			TextView t = new TextView(this);
			t.setText("空");
			t.setVisibility(View.INVISIBLE);
			s_ga.addView(b);
			s_ga.addView(t);
		}
	}

	@Override
	public void accessServer(int interfaceNo) {
		// Passes the interface number and this activity, as both Context and callback, to a new
		// task. Each call starts a separate task.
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

	public void setImageview(ImageView img, String url) {
		// Needs a non-null url longer than 4 characters; otherwise img is left untouched. While
		// loading it shows ic_menu_rotate, and on failure it shows ic_delete.
		if (null != url && url.length() > 4) {
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(img,
					android.R.drawable.ic_menu_rotate,
					android.R.drawable.ic_delete);
			VolleyTool.getInstance(this).getmImageLoader()
					.get(url, listener);
		}
	}
	
	RadioGroup.OnCheckedChangeListener listener=new RadioGroup.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// checkedId is the id of the newly checked button within the group, and that button's
			// label becomes the stored choice.
			RadioButton b=(RadioButton) group.findViewById(checkedId);
			if(group==c_ga){
				classify=b.getText().toString();
			}else if(group==s_ga){
				 size=b.getText().toString();
			}else if(group==co_ga){
				color=b.getText().toString();
			}

		}
	};
}
