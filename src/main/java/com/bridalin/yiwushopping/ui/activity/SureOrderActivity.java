/*
 * Order confirmation page. It lists the order items through SureOrderAdapter and lets the user
 * pick one of two payment checkboxes. On the next button it shows a toast naming the chosen method
 * before opening the payment-success page, and the coupon row opens the ticket page.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.ui.adapter.SureOrderAdapter;
import com.bridalin.yiwushopping.ui.view.ListView1;

/**
 * 订单确认ページ
 * 
 */
public class SureOrderActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The pair of payment checkboxes: a checked check1 selects Alipay, and any other state falls
	 * through to UnionPay in onClick.
	 */
	private CheckBox check1, check2;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.sure_order_next:
			// Only check1 is tested, so if neither box is checked the UnionPay branch runs. Both
			// branches start the same success page.
			if (check1.isChecked()) {
				Toast.makeText(SureOrderActivity.this, "正在使用支付宝支付",
						Toast.LENGTH_SHORT).show();
				startActivity(new Intent(this, SuessAcitvity.class));
			} else {
				Toast.makeText(SureOrderActivity.this, "正在使用银联支付",
						Toast.LENGTH_SHORT).show();
				startActivity(new Intent(this, SuessAcitvity.class));
			}
			break;
		case R.id.sure_order_lin1:
			Intent intent = new Intent(this, TicketActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sure_order);
		setTitleAndBackListener("确认订单", this);

		ListView1 mListView = (ListView1) findViewById(R.id.new_list);
		SureOrderAdapter adapter = new SureOrderAdapter(this);
		mListView.setAdapter(adapter);

		TextView next = (TextView) findViewById(R.id.sure_order_next);
		LinearLayout lin1 = (LinearLayout) findViewById(R.id.sure_order_lin1);

		next.setOnClickListener(this);
		lin1.setOnClickListener(this);

		check1 = (CheckBox) findViewById(R.id.sure_check1);
		check2 = (CheckBox) findViewById(R.id.sure_check2);

		// The two listeners keep the boxes opposite. Checking check1 unchecks check2, whose
		// listener then sets check1 to true. check1 is already true, and CompoundButton notifies
		// only on a real change, so the chain stops there.
		check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (check1.isChecked()) {
					check2.setChecked(false);
				} else {
					check2.setChecked(true);
				}
			}
		});
		check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (check2.isChecked()) {
					check1.setChecked(false);
				} else {
					check1.setChecked(true);
				}
			}
		});
	}
}
