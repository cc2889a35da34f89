/*
 * Two static helpers: dip2px converts dp to pixels using the screen density, and setImageview
 * loads a url into an ImageView through VolleyTool's shared loader.
 */
package com.bridalin.yiwushopping.util;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

public class ImageUtil {

	/**
	 * dp 转成像素
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 把 url 的图片加载到 img, 空的 url 不加载
	 */
	public static void setImageview(Context context, ImageView img, String url) {
		if (url != null && url.length() > 0) {
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(img,
					android.R.drawable.ic_menu_rotate, android.R.drawable.ic_delete);
			VolleyTool.getInstance(context).getmImageLoader().get(url, listener);
		}
	}
}
