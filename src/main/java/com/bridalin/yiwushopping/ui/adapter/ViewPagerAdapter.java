/*
 * Serves banner pages: page i reuses the i-th prebuilt view from list and loads the i-th
 * HomeTitleModel's img_url into that view's home_img_item image. The page view itself is the key
 * object, which isViewFromObject compares by identity. destroyItem removes the view from the
 * container so that instantiateItem can add it again later.
 */
package com.bridalin.yiwushopping.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bridalin.yiwushopping.R;
import com.bridalin.yiwushopping.json.model.HomeTitleModel;
import com.bridalin.yiwushopping.util.MyImageLoader;
import com.bridalin.yiwushopping.util.MyVoolleyTool;

import java.util.List;

/**
 * Banner pages: page i is list's view i showing mListT's img_url i.
 */
public class ViewPagerAdapter extends PagerAdapter {
	Context context;
	List<View> list;
	List<HomeTitleModel> mListT;

	public ViewPagerAdapter(Context context, List<View> list, List<HomeTitleModel> mListT) {
		this.context = context;
		this.list = list;
		this.mListT = mListT;
	}

	@Override
	public int getCount() {
		// mListT needs at least as many entries as list, or instantiateItem throws for the extra
		// pages.
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = list.get(position);
		ImageView img = (ImageView) view.findViewById(R.id.home_img_item);
		String url = mListT.get(position).img_url;
		MyImageLoader.ImageListener listener = MyImageLoader.getImageListener(img, R.color.gray, R.color.gray, 0);
		// The gray colour shows until the image arrives or if loading fails.
		MyVoolleyTool.getInstance(context).getmImageLoader().get(url, listener, img, 0, url.replaceAll("/", "-"));
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
