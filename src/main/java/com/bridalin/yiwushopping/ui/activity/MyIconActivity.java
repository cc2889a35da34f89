/*
 * Changes the user's avatar. The two buttons start the camera or the gallery for a result.
 * onActivityResult turns the returned image into a file path, stores it in the static imagePath
 * and calls accessServer(52). getResponse builds an AmendPhotoRequest with the user id for
 * AMEND_PHOTO, and onReceiveData shows a toast and closes the page when the reply is an
 * AmendPhotoResponse with status 1.
 */
package com.bridalin.yiwushopping.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.interfaces.AccessServerInterface;
import com.bridalin.yiwushopping.json.ShoppingUrl;
import com.bridalin.yiwushopping.json.request.AmendPhotoRequest;
import com.bridalin.yiwushopping.json.response.AmendPhotoResponse;
import com.bridalin.yiwushopping.tasks.LoadDataTask;
import com.bridalin.yiwushopping.util.UserInfoUtil;

import java.io.File;

/**
 * 修改头像: 拍照或相册取图, 其文件路径由 getImagePath() 交给接口52上传
 */
public class MyIconActivity extends BaseActivity implements
		View.OnClickListener, AccessServerInterface {
	private static final int CODE_CAMERA = 1;
	private static final int CODE_GALLERY = 2;
	/**
	 * Static, so the last chosen path outlives this activity and is what getImagePath returns. It
	 * stays empty until a pick succeeds.
	 */
	private static String imagePath = "";
	private File cameraFile;

	public static String getImagePath() {
		return imagePath;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_icon);
		setTitleAndBackListener("修改头像", this);
		findViewById(R.id.icon_btn1).setOnClickListener(this);
		findViewById(R.id.icon_btn2).setOnClickListener(this);
		// The camera writes its photo to this fixed file in the app's external cache, so each new
		// shot replaces the previous one.
		cameraFile = new File(getExternalCacheDir(), "icon.jpg");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			onBackPressed();
			break;
		case R.id.icon_btn1:// 拍照
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
			startActivityForResult(camera, CODE_CAMERA);
			break;
		case R.id.icon_btn2:// 相册
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CODE_GALLERY);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		String path = null;
		if (requestCode == CODE_CAMERA) {
			// With EXTRA_OUTPUT set, the photo is read from the named file rather than from the
			// returned Intent.
			path = cameraFile.getPath();
		} else if (requestCode == CODE_GALLERY && data != null && data.getData() != null) {
			Uri uri = data.getData();
			// A file URI already holds the path. A content URI is resolved through the MediaStore
			// DATA column, and a null or empty cursor leaves path null.
			if ("file".equals(uri.getScheme())) {
				path = uri.getPath();
			} else {
				Cursor cursor = getContentResolver().query(uri,
						new String[] { MediaStore.Images.Media.DATA }, null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst())
						path = cursor.getString(0);
					cursor.close();
				}
			}
		}
		// Only a resolved path starts the upload; a pick with no usable data or an unknown request
		// code does nothing.
		if (path != null) {
			imagePath = path;
			accessServer(52);
		}
	}

	@Override
	public void accessServer(int interfaceNo) {
		new LoadDataTask().execute(interfaceNo, this, this);
	}

	@Override
	public Object getResponse(int interfaceNO) {
		AmendPhotoRequest request = new AmendPhotoRequest(UserInfoUtil.getId());
		return mJsonFactory.getData(ShoppingUrl.AMEND_PHOTO, request, 52);
	}

	@Override
	public void onReceiveData(Object obj) {
		if (obj instanceof AmendPhotoResponse && ((AmendPhotoResponse) obj).status == 1) {
			Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
			onBackPressed();
		}
	}

	@Override
	public void overTime() {

	}
}
