/*
 * Shows the user's level and rebate, read from the values UserInfoUtil holds when the page is
 * created. The text is not refreshed while the page stays open, so a change only shows once the
 * page is created again.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.util.UserInfoUtil;

/**
 * 我的积分ページ
 */
public class GradeActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grade);
		setTitleAndBackListener("我的积分", this);
		TextView grade = (TextView) findViewById(R.id.grade_history);
		grade.setText("等级：" + UserInfoUtil.getGrade() + "  返佣：" + UserInfoUtil.getRebate());
	}

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
