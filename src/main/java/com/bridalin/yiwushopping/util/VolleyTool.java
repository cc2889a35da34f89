/*
 * Holds one lazily created instance with one MyImageLoader, whose request queue and in-memory
 * bitmap cache every caller shares. getInstance is synchronized, so concurrent first calls still
 * create only one instance.
 */
package com.bridalin.yiwushopping.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * 全应用共用一个 Volley 请求队列和图片内存缓存
 */
public class VolleyTool {
	private static VolleyTool mInstance;
	private MyImageLoader mImageLoader;

	private VolleyTool(Context context) {
		// The cache limit is 8 MiB counted in bitmap bytes, because sizeOf returns each bitmap's
		// byte count; past the limit, the least recently used bitmaps are evicted.
		final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
		mImageLoader = new MyImageLoader(Volley.newRequestQueue(context),
				new ImageLoader.ImageCache() {
					@Override
					public Bitmap getBitmap(String url) {
						return cache.get(url);
					}

					@Override
					public void putBitmap(String url, Bitmap bitmap) {
						cache.put(url, bitmap);
					}
				});
	}

	public static synchronized VolleyTool getInstance(Context context) {
		if (mInstance == null)
			mInstance = new VolleyTool(context.getApplicationContext());
		return mInstance;
	}

	public MyImageLoader getmImageLoader() {
		return mImageLoader;
	}
}
