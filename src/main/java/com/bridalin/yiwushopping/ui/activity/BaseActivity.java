/*
 * Shared base for the app's screens. On creation it builds a JsonFactory for the activity and
 * registers a receiver for the "ExitApp" and "BackHome" broadcasts, which onDestroy unregisters. A
 * Handler turns messages posted through sendBackMessage into toasts built from the factory's last
 * response code and message. setTitleAndBackListener wires a common title bar, and backHome
 * broadcasts "BackHome" so each registered activity other than MainActivity finishes itself.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.JsonFactory;
import com.bridalin.yiwushopping.util.MyLogger;

public class BaseActivity extends FragmentActivity {

	protected static final int MSG_PASS_DATA = 16;

	protected static final int MSG_POP_PROMPT = 17;

	protected static final int MSG_CANCEL_PROMPT = 18;

	public JsonFactory mJsonFactory;

	protected TextView mTitle;

	protected ImageView mBack;

	private MyLogger logger = MyLogger.getLogger("BaseActivity");

	/**
	 * "BackHome" finishes every receiving screen except MainActivity. Any other action the filter
	 * admits, here only "ExitApp", finishes the screen, MainActivity included.
	 */
	protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("BackHome")) {
				if(!(BaseActivity.this instanceof MainActivity)){
					BaseActivity.this.finish();
				}
			}else{
				BaseActivity.this.finish();
			}
		}
	};

	/**
	 * Created with the no-argument constructor while the activity is constructed, so it is bound
	 * to the main thread's Looper and can show toasts for messages sent from background work.
	 */
	protected Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int what = msg.what;
			Object obj = msg.obj;
			logger.d("----------------> obj: " + obj);
			// MSG_POP_PROMPT shows the factory's latest message and ignores obj; every other code
			// goes through the switch below.
			if (msg.what == MSG_POP_PROMPT) {
				showToast(mJsonFactory.getMessage());
			} else {
				try {
					switch (what) {
					case MSG_PASS_DATA:
						// For MSG_PASS_DATA the toast depends on the last response code: 1 and 98
						// each have a fixed text, and any other code shows the factory message.
						int res = mJsonFactory.getBaseResponse()
								.getResponseCode();
						logger.d("----------------->res: " + res);
						if (res == 1) {
							showToast("?????\ufffd\ufffd?\ufffd\ufffd??\ufffd?\u8bf7\ufffd????????\ufffd?....");
						} else {
							if (res == 98) {
								showToast("\ufffd?\ufffd?\ufffd?\ufffd?");
							} else {
								showToast(mJsonFactory.getMessage());
							}
						}
						break;
					// Codes 3 and 1 show the message object's own text; a null obj throws here and
					// the catch below absorbs it.
					case 3:
						showToast(obj.toString());
						break;
					case 1:
						showToast(obj.toString());
						break;
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before any message reaches mHandler, since both handler paths read from it.
		mJsonFactory = JsonFactory.getNewFactory(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ExitApp");
		intentFilter.addAction("BackHome");
		registerReceiver(broadcastReceiver, intentFilter);
	}

	private void showToast(String msg) {
		Toast toast = Toast.makeText(this, msg, 1000);
		toast.show();
	}

	protected void setTitleAndBackListener(String title, View.OnClickListener back) {
		mBack = (ImageView) findViewById(R.id.title_back);
		mTitle = (TextView) findViewById(R.id.title_text);
		// The null checks let layouts without the title bar views call this without failing.
		if (mTitle != null)
			mTitle.setText(title);
		if (mBack != null)
			mBack.setOnClickListener(back);
	}

	public void sendBackMessage(int what, Object obj) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		// Message.obtain(msg) copies the fields into a pooled message before it is queued.
		mHandler.sendMessage(Message.obtain(msg));
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate.
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Subclasses route their title back button here, so back only finishes the current
		// activity.
		this.finish();
	}
	
	protected void backHome(){
		Intent intent  = new Intent();
		intent.setAction("BackHome");
		this.sendBroadcast(intent);
	}

}
