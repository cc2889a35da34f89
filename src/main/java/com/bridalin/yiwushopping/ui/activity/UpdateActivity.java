/*
 * Shows the installed version, taken once from SystemUtil.getVersion when the page is created and
 * prefixed with a label. No update check runs here, and any click returns to the previous page.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.util.SystemUtil;

/**
 * 版本更新ページ
 */
public class UpdateActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update);
		setTitleAndBackListener("版本更新", this);
		TextView info = (TextView) findViewById(R.id.about_info);
		info.setText("当前版本：" + SystemUtil.getVersion(this));
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
