package com.bridalin.yiwushopping.util;

import android.content.Context;

/**
 * 与 VolleyTool 是同一个工具: 同一个请求队列、缓存和 MyImageLoader
 */
public class MyVoolleyTool {

	public static VolleyTool getInstance(Context context) {
		return VolleyTool.getInstance(context);
	}
}
