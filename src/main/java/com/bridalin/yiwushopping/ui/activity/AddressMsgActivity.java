/*
 * Form for adding or editing a delivery address, with a dialog that picks province, city and
 * district from the local database. firstChange and secondChange, the ParentChangeListener
 * callbacks given to each adapter, rebuild the list below a level and clear the lower picks. The
 * confirm button then copies the three names into place. Saving sends the name, the phone, and the
 * place plus detail text as interface 50. When the screen was opened with an id, a successful save
 * is followed by interface 51 for that id before the screen closes.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridalin.yiwushopping.MyApplication;
import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.db.DBHelper;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.model.AddressModel;
import com.bridalin.yiwushopping.json.request.AddAddressRequest;
import com.bridalin.yiwushopping.json.request.ChooseAddressRequest;
import com.bridalin.yiwushopping.json.response.AddAddressResponse;
import com.bridalin.yiwushopping.json.response.ChooseAddressResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.ui.adapter.AddressInfoAdapter;
import com.bridalin.yiwushopping.ui.adapter.ChoosePAdapter;
import com.bridalin.yiwushopping.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressMsgActivity extends BaseActivity implements
		View.OnClickListener, AddressInfoAdapter.ParentChangeListener, AccessServerInterface {

	private EditText name, call, info;
	private TextView place;
	private AlertDialog dialog;
	private ListView mList1, mList2, mList3;
	private AddressInfoAdapter adapter1, adapter2, adapter3;
	private ChoosePAdapter adapter;
	List<String> list;

	List<AddressModel> list1, list2, list3;

	/**
	 * Prefilled from the Intent, then overwritten from the form on save, then read by
	 * getResponse(50) on the task's thread.
	 */
	public String mName, mPhone, mAddress;// 接口传值
	String mNameString, mPhoneString, mAddressString;

	/**
	 * Names of the current pick at each level; a null mPlace3 blocks the confirm button.
	 */
	String mPlace1, mPlace2, mPlace3;

	String mPlace1Id, mPlace2Id, mPlace3Id;

	private DBHelper mDbHelper;

	/**
	 * Id of the address being edited, or 0 for a new one; it decides the branch taken in
	 * onReceiveData.
	 */
	private int id;

	private ListView listView;
	private TextView title;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.address_add_place:
			// The ids go back to the same defaults the dialog's lists open with. The names mPlace1
			// to mPlace3 are not reset, so earlier choices remain until a level above them changes.
			mPlace1Id = "2";
			mPlace2Id = "52";
			mPlace3Id = "500";
			getDialog();
			break;
		case R.id.address_next:
			// This button sits in the dialog layout, so dialog exists by the time it is clicked. It
			// takes the region only once all three levels are picked.
			if (mPlace3 == null) {
				Toast.makeText(this, "请选择省市区", Toast.LENGTH_SHORT).show();
				break;
			}
			dialog.dismiss();
			place.setText(mPlace1 + "  " + mPlace2 + "  " + mPlace3);
			break;
		case R.id.address_msg_save:
			mName = name.getText().toString();
			mPhone = call.getText().toString();
			// The region text and the detail text are joined with no separator into one address
			// string.
			mAddress = place.getText().toString() + info.getText().toString();
			accessServer(50);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_address_msg);
		setTitleAndBackListener("新增地址", this);
		TextView next = (TextView) findViewById(R.id.address_msg_save);
		next.setOnClickListener(this);

		mName = getIntent().getStringExtra("name");
		mPhone = getIntent().getStringExtra("phone");
		mAddress = getIntent().getStringExtra("address");

		// A missing or empty id extra gives 0, the new-address case.
		if (getIntent().getStringExtra("id") != null
				&& !getIntent().getStringExtra("id").equals(""))
			id = Integer.parseInt(getIntent().getStringExtra("id"));
		else
			id = 0;
		mDbHelper = MyApplication.mDbHelper;
		name = (EditText) findViewById(R.id.address_add_name);
		call = (EditText) findViewById(R.id.address_add_call);
		place = (TextView) findViewById(R.id.address_add_place);

		place.setOnClickListener(this);

		info = (EditText) findViewById(R.id.address_add_info);

		list1 = new ArrayList<AddressModel>();
		list2 = new ArrayList<AddressModel>();
		list3 = new ArrayList<AddressModel>();

		mPlace1Id = "2";
		mPlace2Id = "52";
		mPlace3Id = "500";
		
		// Fields are prefilled only when a non-empty name was passed in, as from a long press on
		// the list screen.
		if(mName!=null &&!mName.equals("")){
			name.setText(mName);
			call.setText(mPhone);
			info.setText(mAddress);
		}

	}

	/**
	 * Builds a fresh dialog on each call. The three adapters start from ids 2 and 52, which match
	 * the defaults reset in onClick. Only the province list gets its adapter here; the other two
	 * lists are filled by firstChange and secondChange.
	 */
	public void getDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		dialog = builder.create();
		View view = View.inflate(this, R.layout.choose_place, null);
		TextView mNext = (TextView) view.findViewById(R.id.address_next);
		mNext.setOnClickListener(this);

		mList1 = (ListView) view.findViewById(R.id.list_address1);
		mList2 = (ListView) view.findViewById(R.id.list_address2);
		mList3 = (ListView) view.findViewById(R.id.list_address3);

		adapter1 = new AddressInfoAdapter(this, getList1(), this);
		adapter2 = new AddressInfoAdapter(this, getList2("2"), this);
		adapter3 = new AddressInfoAdapter(this, getList3("52"), this);

		// Zero spacing lets the inflated layout fill the dialog without added padding.
		dialog.setView(view, 0, 0, 0, 0);
		dialog.show();

		mList1.setAdapter(adapter1);

		mList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				mPlace1 = adapter1.getItem(arg2).name;
				mPlace1Id = adapter1.getItem(arg2).id;
				// After storing the chosen name and id, this marks the row in the adapter and
				// redraws the list.
				adapter1.setSelection(adapter1.getItem(arg2).id, 1);
				adapter1.notifyDataSetChanged();
			}
		});

		mList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				mPlace2 = adapter2.getItem(arg2).name;
				mPlace2Id = adapter2.getItem(arg2).id;
				adapter2.setSelection(adapter2.getItem(arg2).id, 2);
				adapter2.notifyDataSetChanged();
			}
		});

		mList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				mPlace3 = adapter3.getItem(arg2).name;
				mPlace3Id = adapter3.getItem(arg2).id;
				adapter3.setSelection(adapter3.getItem(arg2).id, 0);
				adapter3.notifyDataSetChanged();
			}
		});

	}

	/**
	 * Clears and refills the shared list1 and returns that same object, so the adapter built on it
	 * sees later refills. An empty cursor yields an empty list, and the cursor is closed either
	 * way.
	 */
	public List<AddressModel> getList1() {
		list1.clear();
		Cursor c = mDbHelper.getProvinces();
		if (c.moveToFirst()) {
			do {
				AddressModel am = new AddressModel();
				am.id = c.getString(c.getColumnIndex("region_id"));
				am.parent_id = c.getString(c
						.getColumnIndex("parent_id"));
				am.name = c.getString(c.getColumnIndex("region_name"));
				list1.add(am);
			} while (c.moveToNext());
		}
		c.close();
		return list1;
	}

	/**
	 * Same pattern for the cities whose parent is id, reusing list2.
	 */
	public List<AddressModel> getList2(String id) {
		list2.clear();
		Cursor c = mDbHelper.getCities(id);
		if (c.moveToFirst()) {
			do {
				AddressModel am = new AddressModel();
				am.id = c.getString(c.getColumnIndex("region_id"));
				am.parent_id = c.getString(c
						.getColumnIndex("parent_id"));
				am.name = c.getString(c.getColumnIndex("region_name"));
				list2.add(am);
			} while (c.moveToNext());
		}
		c.close();
		return list2;
	}

	/**
	 * Same pattern for the districts under id, reusing list3.
	 */
	public List<AddressModel> getList3(String id) {

		list3.clear();

		Cursor c = mDbHelper.getCountries(id);
		if (c.moveToFirst()) {
			do {
				AddressModel am = new AddressModel();
				am.id = c.getString(c.getColumnIndex("region_id"));
				am.parent_id = c.getString(c
						.getColumnIndex("parent_id"));
				am.name = c.getString(c.getColumnIndex("region_name"));
				list3.add(am);
			} while (c.moveToNext());
		}
		c.close();
		return list3;

	}

	@Override
	public void firstChange(String id) {
		// A new province drops the city and district picks, so the confirm button waits for fresh
		// choices.
		mPlace2 = mPlace3 = null;

		// The new adapter wraps list2, which getList2 has just refilled, and replaces the one
		// mList2 held.
		adapter2 = new AddressInfoAdapter(this, getList2(id), this);
		mList2.setAdapter(adapter2);

	}

	@Override
	public void secondChange(String id) {
		// A new city drops only the district pick.
		mPlace3 = null;
		adapter3 = new AddressInfoAdapter(this, getList3(id), this);
		mList3.setAdapter(adapter3);

	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);

	}

	@Override
	public Object getResponse(int interfaceNO) {
		Object object = null;
		switch (interfaceNO) {
		case 50:// 添加
			AddAddressRequest request = new AddAddressRequest(
					UserInfoUtil.getId(), mName, mPhone, mAddress);
			object = mJsonFactory.getData(ShoppingUrl.ADDRESS_ADD, request,
					interfaceNO);
			break;
		case 51:
			// The third argument is 1 here, unlike the 0 sent from the address list.
			ChooseAddressRequest request1 = new ChooseAddressRequest(
					UserInfoUtil.getId(),id,1);
			object = mJsonFactory.getData(ShoppingUrl.CHOOSE_ADDRESS, request1,
					interfaceNO);
			break;
		default:
			break;
		}
		return object;
	}

	@Override
	public void onReceiveData(Object obj) {

		if (obj instanceof AddAddressResponse) {
			AddAddressResponse response = (AddAddressResponse) obj;
			if (response.status == 1) {
				// Editing path: the choice request for this id runs next, and its reply closes the
				// screen. The toast shows at once, before that reply arrives.
				if(id!=0){
					accessServer(51);
					Toast.makeText(AddressMsgActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(AddressMsgActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
					onBackPressed();
				}
			}

		}else if (obj instanceof ChooseAddressResponse){
			// Reached only after the edit path's interface 51 request.
			ChooseAddressResponse response=(ChooseAddressResponse) obj;
			if(response.status==1){
				onBackPressed();
			}
		}

	}

	@Override
	public void overTime() {
	
		
	}

}
