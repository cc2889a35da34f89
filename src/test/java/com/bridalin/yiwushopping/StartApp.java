package com.bridalin.yiwushopping;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host part: starts the shop server replacement on this machine, starts the
 * app from the manifest's launcher under Robolectric, waits for the Home data and prints what the
 * screen shows. Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		System.out.println("shop server: " + TestShop.start());
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> main = Class.forName(launch.getComponent().getClassName());
		View screen = Robolectric.buildActivity(main.asSubclass(android.app.Activity.class), launch)
				.setup().get().getWindow().getDecorView();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.home_page);
		TestShop.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
		System.out.println(main.getSimpleName() + ", banner pages: " + pager.getAdapter().getCount());
		print(screen);
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
