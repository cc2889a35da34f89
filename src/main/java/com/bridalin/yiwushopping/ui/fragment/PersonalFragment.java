/*
 * Shows the signed-in user's profile header and a grid of account entries, each of which opens its
 * own screen. onCreateView wires the views and their clicks. onActivityCreated stores the host
 * activity as context and sizes the header from the stored screen width. onResume refreshes the
 * name, account and avatar from UserInfoUtil each time the fragment returns. onClick sends every
 * tap except the settings entry through a login check on UserInfoUtil.getId(), so a user id of 0
 * leads to the login screen instead.
 */
package com.bridalin.yiwushopping.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.activity.AddressActivity;
import com.bridalin.yiwushopping.ui.activity.GradeActivity;
import com.bridalin.yiwushopping.ui.activity.LogInActivity;
import com.bridalin.yiwushopping.ui.activity.MyCollectActivity;
import com.bridalin.yiwushopping.ui.activity.MyHistoryActivity;
import com.bridalin.yiwushopping.ui.activity.MyJuanActivity;
import com.bridalin.yiwushopping.ui.activity.MyOrderActivity;
import com.bridalin.yiwushopping.ui.activity.PersonCenterActivity;
import com.bridalin.yiwushopping.ui.activity.SettingActivity;
import com.bridalin.yiwushopping.ui.activity.WaitAssessActivity;
import com.bridalin.yiwushopping.util.SharedPreferenceUtil;
import com.bridalin.yiwushopping.util.UserInfoUtil;
import com.bridalin.yiwushopping.util.VolleyTool;

public class PersonalFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * The host activity, set in onActivityCreated. The toasts, the intents and the Volley image
	 * loader all use it, so it is null until then.
	 */
	private Context context;
	private RelativeLayout rel;
	/**
	 * The avatar image. It is also the tap target for the account screen, and setWeizhi sizes it.
	 */
	private ImageView set;
	private TextView mName,mAccount;

	@Override
	public View onCreateView(LayoutInflater inflaater, ViewGroup parent,
			Bundle savedinstanceState) {
		View view = inflaater.inflate(R.layout.fragment_personal, null);
		ImageView back = (ImageView) view.findViewById(R.id.title_back);
		back.setVisibility(View.GONE);
		rel = (RelativeLayout) view.findViewById(R.id.my_rel);
		set = (ImageView) view.findViewById(R.id.my_set);
		set.setOnClickListener(this);
		mName = (TextView) view.findViewById(R.id.my_name_text);
		mAccount = (TextView) view.findViewById(R.id.my_account);
		TextView mNum = (TextView) view.findViewById(R.id.my_num);
		TextView mCollect = (TextView) view.findViewById(R.id.my_collect);
		TextView mJuan = (TextView) view.findViewById(R.id.my_juan);
		TextView mCar = (TextView) view.findViewById(R.id.my_car);
		TextView mOrder = (TextView) view.findViewById(R.id.my_order);
		TextView mAssess = (TextView) view.findViewById(R.id.my_assess);
		TextView mAddress = (TextView) view.findViewById(R.id.my_address);
		TextView mHistory = (TextView) view.findViewById(R.id.my_history);
		TextView mSetting = (TextView) view.findViewById(R.id.my_setting);
		
		// All entries share onClick, which tells them apart by view id.
		mNum.setOnClickListener(this);
		mCollect.setOnClickListener(this);
		mJuan.setOnClickListener(this);
		mCar.setOnClickListener(this);
		mOrder.setOnClickListener(this);
		mAssess.setOnClickListener(this);
		mAddress.setOnClickListener(this);
		mHistory.setOnClickListener(this);
		mSetting.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedinstanceState) {
		super.onActivityCreated(savedinstanceState);
		// rel and set already exist from onCreateView at this point, so the layout can be sized
		// here.
		context = getActivity();
		setWeizhi();
	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, so profile changes made on other screens show on return. An
		// empty stored name puts back the first-start texts and avatar.
		if(!UserInfoUtil.getName().equals("")){
			mAccount.setText(UserInfoUtil.getAccount());
			mName.setText(UserInfoUtil.getName());
			setImageview(set);
		}else{
			mAccount.setText("点击头像登录");
			mName.setText("未登录");
			set.setImageDrawable(null);
		}
	}
	
	/**
	 * Scales the header to the screen width read from SharedPreferenceUtil. The header takes
	 * 310/640 of the width, and the avatar is a square of 210/310 of that height plus 5 pixels.
	 * For a width of 1080, the height is 1080 × 310 / 640 = 523.125, cast to 523, and the avatar
	 * side is 523.125 × 210 / 310 + 5 = 359.375, cast to 359.
	 */
	public void setWeizhi() {
		ViewGroup.LayoutParams params = rel.getLayoutParams();
		float gao = SharedPreferenceUtil.getWidth() * 310.0F / 640.0F;
		params.height = (int) gao;
		rel.setLayoutParams(params);
		ViewGroup.LayoutParams params1 = set.getLayoutParams();
		params1.height = (int) (gao * 210 / 310 + 5);
		params1.width = (int) (gao * 210 / 310 + 5);
		set.setLayoutParams(params1);
	}
	
	/**
	 * 设置用户头像
	 */
	@SuppressWarnings("deprecation")
	public void setImageview(ImageView img) {
		String url = UserInfoUtil.getIMG();
		// A null URL, or one of four characters or fewer, leaves the current image untouched.
		// While Volley loads, the view shows the platform rotate icon. The error resource 0 means
		// a failed load sets no image.
		if(url!=null && url.length()>4){
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(img,
					android.R.drawable.ic_menu_rotate, 0);
			VolleyTool.getInstance(context).getmImageLoader()
					.get(url, listener);
		}
	}

	@Override
	public void onClick(View v) {
		// Settings opens without a login check. Every other entry first needs a non-zero user id.
		if(v.getId()==R.id.my_setting){
			Toast.makeText(context, "设置", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(context, SettingActivity.class));
		}else{
			if(UserInfoUtil.getId()==0){
				Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(context, LogInActivity.class));
			}else{
				switch (v.getId()) {
				case R.id.my_set:
					Toast.makeText(context, "我的账户", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context, PersonCenterActivity.class));
					break;
				case R.id.my_num:
					Toast.makeText(context, "我的积分", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context, GradeActivity.class));
					break;
				case R.id.my_collect:
					Toast.makeText(context, "我的收藏", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context,MyCollectActivity.class));
					break;
				case R.id.my_juan:
					Toast.makeText(context, "优惠卷", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context,MyJuanActivity.class));
					break;
				// This entry only shows a toast, and no screen is started.
				case R.id.my_car:
					Toast.makeText(context, "购物车", Toast.LENGTH_SHORT).show();
					break;
				case R.id.my_order:
					Toast.makeText(context, "我的订单", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context,MyOrderActivity.class));
					break;
				case R.id.my_assess:
					Toast.makeText(context, "待评价", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context,WaitAssessActivity.class));
					break;
				case R.id.my_address:
					Toast.makeText(context, "地址管理", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context,AddressActivity.class));
					break;
				case R.id.my_history:
					Toast.makeText(context, "我的记录", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context,MyHistoryActivity.class));
					break;
				default:
					break;
				}
			}
		}
	}
}
