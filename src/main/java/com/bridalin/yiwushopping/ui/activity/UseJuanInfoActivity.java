/*
 * Coupon verification result page built on the coupon-use layout and relabelled for a passed scan.
 * The use button reads 确定使用, the scan view reads 扫描通过！ and a close view is shown. onCreate reads
 * id, shop_id and password from the intent, and both close and the back arrow call onBackPressed.
 * getdialog shows a success or failure prompt whose buttons both dismiss it and go back.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.VolleyTool;

/**
 *@达人券使用确定ページ
 *
 */
@SuppressWarnings("unused")
public class UseJuanInfoActivity extends BaseActivity implements View.OnClickListener,
	AccessServerInterface {
	private ImageView mImg;
	private TextView mName, mInfo, mTime, mBefore, mNow, mOrder,mClose;
	String id,number,password;
	int shop_id;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.use_juan_close:
			onBackPressed();
			break;
			
			
			
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_juan);
		setTitleAndBackListener("达人劵使用确定", this);
		TextView mBnm = (TextView) findViewById(R.id.use_juan_bnm);
		mBnm.setText("确定使用");
		mImg = (ImageView) findViewById(R.id.use_juan_img);
		mName = (TextView) findViewById(R.id.use_juan_name);
		mBefore = (TextView) findViewById(R.id.use_juan_price1);
		mNow = (TextView) findViewById(R.id.use_juan_price2);
		mTime = (TextView) findViewById(R.id.use_juan_time);
		mOrder = (TextView) findViewById(R.id.use_juan_order);
		mInfo = (TextView) findViewById(R.id.use_juan_info);
		mClose = (TextView) findViewById(R.id.use_juan_close);
		TextView mSao = (TextView) findViewById(R.id.use_juan_sao);
		mClose.setOnClickListener(this);
		mClose.setVisibility(View.VISIBLE);
		mSao.setOnClickListener(this);
		mSao.setText("扫描通过！");
		mSao.setOnClickListener(this);
		mBnm.setOnClickListener(this);
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		// shop_id falls back to 0 when the intent has no such extra; id and password become null
		// when missing.
		shop_id = intent.getIntExtra("shop_id", 0);
		password = intent.getStringExtra("password");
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
	public void setImageview(ImageView img, String url) {
		// A null URL or one of four characters or fewer loads nothing. Otherwise Volley shows
		// ic_menu_rotate while loading and ic_delete on failure.
		if (url != null && url.length() > 4) {
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(img,
					android.R.drawable.ic_menu_rotate,
					android.R.drawable.ic_delete);
			VolleyTool.getInstance(this).getmImageLoader()
			.get(url, listener);
		}
	}
	
	/**
	 * success is unboxed by the if, so a null argument throws NullPointerException. true shows
	 * 验证成功！ and false asks 验证失败！重新验证？, both under the title 提示.
	 */
	public void getdialog(Boolean success){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if(success){
			builder.setMessage("验证成功！");
			builder.setTitle("提示");
		}else{
			builder.setMessage("验证失败！重新验证？");
			builder.setTitle("提示");
		}
		// Both buttons dismiss the dialog and then call onBackPressed. Even the retry question
		// after a failed check therefore leaves the page, whichever button is chosen.
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				onBackPressed();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				onBackPressed();
			}
		});
		builder.create().show();
	}
}
