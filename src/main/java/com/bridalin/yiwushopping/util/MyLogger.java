/*
 * Each getLogger call creates a new logger; d and error write debug and error entries to
 * android.util.Log under its tag.
 */
package com.bridalin.yiwushopping.util;

import android.util.Log;

/**
 * 按 tag 写 android.util.Log 的日志
 */
public class MyLogger {
	private String tag;

	private MyLogger(String tag) {
		this.tag = tag;
	}

	public static MyLogger getLogger(String tag) {
		return new MyLogger(tag);
	}

	public void d(String msg) {
		Log.d(tag, msg);
	}

	public void error(String msg) {
		Log.e(tag, msg);
	}
}
