package com.bridalin.yiwushopping.util;

import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Volley 的 ImageLoader, 加上列表和轮播图调用的写法
 */
public class MyImageLoader extends ImageLoader {

	public MyImageLoader(RequestQueue queue, ImageCache imageCache) {
		super(queue, imageCache);
	}

	/**
	 * 最后一个参数未用, 调用处都传 0
	 */
	public static ImageListener getImageListener(ImageView view,
			int defaultImageResId, int errorImageResId, int type) {
		return ImageLoader.getImageListener(view, defaultImageResId, errorImageResId);
	}

	/**
	 * maxWidth 为 0 时不缩小; view 和 key (url 换成可作文件名的形式) 未用, 缓存按 url 取
	 */
	public ImageContainer get(String url, ImageListener listener, ImageView view,
			int maxWidth, String key) {
		return get(url, listener, maxWidth, 0);
	}
}
