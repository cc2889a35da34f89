/*
 * Collects a text comment, plus a star rating when type is 1, and posts it as feedback with
 * interface number 53. The rating listener keeps stars current, and onClick validates the input
 * before calling accessServer. LoadDataTask then calls getResponse, which builds a FeedbackRequest
 * from the user name and content. onReceiveData shows a confirmation dialog when the server
 * reports status 1.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.FeedbackRequest;
import com.bridalin.yiwushopping.json.response.FeedbackResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;

public class CommentActivity extends BaseActivity implements View.OnClickListener,
		AccessServerInterface {
	private EditText text;
	/**
	 * Only the value 1 shows the rating row and requires a rating; a missing extra gives 0.
	 */
	int type;
	/**
	 * Whole stars from the rating bar; stays 0 until the user moves it.
	 */
	int stars;
	/**
	 * Assigned on each commit click and read later by getResponse on the task's path, so it must
	 * be set before accessServer runs.
	 */
	String content;
	int order_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		setTitleAndBackListener("发表评论", this);
		// type and order_id read the same "id" extra, so they always hold the same value.
		type = getIntent().getIntExtra("id", 0);
		text = (EditText) findViewById(R.id.comment_text);
		order_id = getIntent().getIntExtra("id", 0);
		TextView commit = (TextView) findViewById(R.id.comment_commit);
		RatingBar mStar = (RatingBar) findViewById(R.id.comment_star);
		mStar.setOnRatingBarChangeListener(listener);
		// Any type other than 1 hides the rating row.
		if(type!=1){
			LinearLayout lin = (LinearLayout) findViewById(R.id.comment_lin);
			lin.setVisibility(View.GONE);
		}
		
		commit.setOnClickListener(this);
		TextView comment = (TextView) findViewById(R.id.comment_comment);
		comment.setVisibility(View.VISIBLE);
		
	}

	RatingBar.OnRatingBarChangeListener listener = new RatingBar.OnRatingBarChangeListener() {

		@Override
		public void onRatingChanged(RatingBar ratingBar, float rating,
				boolean fromUser) {
			// The cast truncates, so a rating of 3.5 stores 3.
			stars = (int) rating;
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comment_commit:
			content = text.getText().toString();

			// Type 1 needs a nonzero rating and non-empty text; other types need only text. A
			// failed check sends nothing and shows no message.
			if (type == 1) {

				if (stars != 0 && !content.equals("")) {
					Toast.makeText(this, "正在提交", Toast.LENGTH_SHORT).show();
					accessServer(53);

				}
			} else {
				if (!content.equals("")) {
					Toast.makeText(this, "正在提交", Toast.LENGTH_SHORT).show();
					accessServer(53);
				}
			}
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
		Object obj = null;
		switch (interfaceNO) {
		case 53:
			// Built from the user name and the text captured on the last commit click.
			FeedbackRequest request = new FeedbackRequest(
					UserInfoUtil.getName(), content);
			obj = mJsonFactory.getData(
					ShoppingUrl.FEEDBACK, request, 53);
			break;

		default:
			break;
		}
		return obj;
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof FeedbackResponse) {
			FeedbackResponse response = (FeedbackResponse) obj;
			// Any other status shows nothing.
			if (response.status == 1) {
				getdialog();
			}
		}
	}

	@Override
	public void overTime() {

	}

	public void getdialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("提交成功，感谢你的建议!");
		builder.setTitle("");
		// Both buttons call onBackPressed, which finishes the activity, so either choice closes
		// the screen.
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onBackPressed();
				dialog.dismiss();
			}

		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onBackPressed();
				dialog.dismiss();
			}

		});
		builder.create().show();
	}
}
