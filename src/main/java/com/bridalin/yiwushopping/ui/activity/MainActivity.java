/*
 * Hosts the five bottom tabs. Each tab image replaces whatever fragment sits in R.id.main_lin with
 * a new instance of its fragment and calls setcolor to highlight it; onCreate does the same for
 * the home tab. The back key is taken over by ExitApp, which needs two presses within 1500 ms to
 * leave.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.fragment.GiftFragment;
import com.bridalin.yiwushopping.ui.fragment.HomeFragment;
import com.bridalin.yiwushopping.ui.fragment.PersonalFragment;
import com.bridalin.yiwushopping.ui.fragment.SaleFragment;
import com.bridalin.yiwushopping.ui.fragment.ShoppingCarFragment;

@SuppressLint("NewApi")
public class MainActivity extends BaseActivity implements View.OnClickListener {


	public static final String MESSAGE_RECEIVED_ACTION = "com.bridalin.yiwushopping.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";
	
	private ImageView car, gift, home, my, sale;
	private LinearLayout mImg;
	/**
	 * Time of the last back press that showed the exit hint; starts at 0.
	 */
	private long mTime;
	
	@Override
	public void onClick(View v) {
		// Begun before the switch; a view id not listed below leaves it uncommitted.
		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		switch (v.getId()) {
		case R.id.main_home:
			HomeFragment fragment1 = new HomeFragment();
			// A new fragment is made on every tap, even on the tab already shown, and nothing is
			// added to the back stack.
			t.replace(R.id.main_lin, fragment1);
			t.commit();
			setcolor(1);
			break;
		case R.id.main_gift:
			GiftFragment fragment2 = new GiftFragment();
			t.replace(R.id.main_lin, fragment2);
			t.commit();
			setcolor(2);
			break;
		case R.id.main_sale:
			SaleFragment fragment3 = new SaleFragment();
			t.replace(R.id.main_lin, fragment3);
			t.commit();
			setcolor(3);
			break;
		case R.id.main_my:
			PersonalFragment fragment4 = new PersonalFragment();
			t.replace(R.id.main_lin, fragment4);
			t.commit();
			// Tab numbers follow setcolor, not the order of cases here: my is 5 and car is 4.
			setcolor(5);
			break;
		case R.id.main_car:
			ShoppingCarFragment fragment5 = new ShoppingCarFragment();
			t.replace(R.id.main_lin, fragment5);
			t.commit();
			setcolor(4);
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mImg = (LinearLayout) findViewById(R.id.main_img);
		
		sale = (ImageView) findViewById(R.id.main_sale);
		gift = (ImageView) findViewById(R.id.main_gift);
		my = (ImageView) findViewById(R.id.main_my);
		home = (ImageView) findViewById(R.id.main_home);
		car = (ImageView) findViewById(R.id.main_car);
		
		sale.setOnClickListener(this);
		car.setOnClickListener(this);
		gift.setOnClickListener(this);
		my.setOnClickListener(this);
		home.setOnClickListener(this);

		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		HomeFragment fragment = new HomeFragment();
		t.replace(R.id.main_lin, fragment);
		t.commit();
		setcolor(1);
	}

	/**
	 * Resets all five images to their off state, then sets one to down: 1 home, 2 gift, 3 sale, 4
	 * car, 5 my; any other number leaves all off.
	 */
	public void setcolor(int tab) {
		sale.setImageResource(R.drawable.btn_sale_off);
		gift.setImageResource(R.drawable.btn_gift_off);
		my.setImageResource(R.drawable.btn_my_off);
		home.setImageResource(R.drawable.btn_home_off);
		car.setImageResource(R.drawable.btn_car_off);

		switch (tab) {
		case 1:
			home.setImageResource(R.drawable.btn_home_down);
			break;
		case 2:
			gift.setImageResource(R.drawable.btn_gift_down);
			break;
		case 3:
			sale.setImageResource(R.drawable.btn_sale_down);
			break;
		case 4:
			car.setImageResource(R.drawable.btn_car_down);
			break;
		case 5:
			my.setImageResource(R.drawable.btn_my_down);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		ExitApp();
	}

	/**
	 * 退出程序
	 */
	public void ExitApp() {
		// Since mTime starts at 0, the first press always shows the hint. A press at t sets mTime;
		// a second at t+1000 exits, while one at t+2000 shows the hint again and restarts the
		// window.
		if (System.currentTimeMillis() - mTime > 1500) {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			mTime = System.currentTimeMillis();
		} else {
			Intent intent = new Intent();		
			// Sends a broadcast with action "ExitApp" before this activity finishes.
			intent.setAction("ExitApp");
			sendBroadcast(intent);
			finish();
		}
	}
}
