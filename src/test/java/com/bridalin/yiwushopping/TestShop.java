package com.bridalin.yiwushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridalin.yiwushopping.json.JsonFactory;
import com.bridalin.yiwushopping.ui.activity.LogInActivity;
import com.bridalin.yiwushopping.ui.activity.MainActivity;
import com.bridalin.yiwushopping.ui.activity.PersonCenterActivity;
import com.bridalin.yiwushopping.ui.activity.RegisterActivity;
import com.bridalin.yiwushopping.util.VolleyTool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the shop server replacement (stubs/shop_server.py) once for the test JVM on this
 * machine and points the app's ShoppingUrl at it through the "shopping.server" property.
 */
public final class TestShop {
	private static final String PROCESS = "shopping.server.process";
	/** The password register() gives its users. */
	public static final String PW = "pw1";

	/** Starts the server once per JVM, sets "shopping.server" and returns its address. */
	public static synchronized String start() {
		String url = System.getProperty("shopping.server");
		if (url != null && System.getProperties().get(PROCESS) != null)
			return url;
		int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
		try {
			Process p = new ProcessBuilder("python3", "stubs/shop_server.py", String.valueOf(port))
					.redirectError(ProcessBuilder.Redirect.INHERIT).start();
			String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
			url = line.substring(line.indexOf("http://"));
			System.getProperties().put(PROCESS, p);
			System.setProperty("shopping.server", url);
			Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
			return url;
		} catch (Exception e) {
			throw new IllegalStateException("shop server did not start", e);
		}
	}

	/** Stops the server; the next start() brings it back on the same address. */
	public static synchronized void stop() throws InterruptedException {
		Process p = (Process) System.getProperties().remove(PROCESS);
		if (p != null) {
			p.destroy();
			p.waitFor();
		}
	}

	/** Runs the main looper until done holds (answers arrive from background threads). */
	public static void idleUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A phone number no test has used yet. */
	public static String fresh() {
		return "13" + String.format("%09d", System.nanoTime() % 1000000000L);
	}

	/**
	 * Robolectric drops the main looper's queue between tests, which can strand Volley's batched
	 * image delivery in the app-wide VolleyTool loader: call first in a test that waits for images.
	 */
	public static void freshImageLoader() {
		try {
			Field f = VolleyTool.class.getDeclaredField("mInstance");
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether v shows a bitmap yet; ImageLoader hands its answers on 100 ms of looper time later. */
	public static boolean loaded(ImageView v) {
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return v.getDrawable() instanceof BitmapDrawable;
	}

	/** The screen from started last, set up as Android opens it; it must be cls. */
	public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen opened", next);
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup();
	}

	/** Clicks view id on from and opens the screen it starts, which must be cls. */
	public static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
		from.findViewById(id).performClick();
		return follow(from, cls).get();
	}

	/** The text of the TextView id inside v. */
	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The text of the TextView id on a's screen. */
	public static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** Types s into the text view id as a user would. */
	public static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	/** Asks the server directly through the app's JsonFactory, for a test's expectation. */
	public static Object ask(Activity a, String url, Object request, int act) {
		return JsonFactory.getNewFactory(a).getData(url, request, act);
	}

	/** The public field f of a model. */
	public static Object field(Object o, String f) {
		try {
			return o.getClass().getField(f).get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** MainActivity started from scratch with its personal tab shown. */
	public static MainActivity personalTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_my).performClick();
		ShadowLooper.idleMainLooper();
		return main;
	}

	/** The login screen the personal tab's avatar opens while no user is stored. */
	public static LogInActivity loginScreen() {
		return open(personalTab(), R.id.my_set, LogInActivity.class);
	}

	/** Waits, as a user does, until the person centre shows its act 36 answer: only that sets the avatar. */
	public static <T extends Activity> T answered(T centre) {
		ImageView avatar = (ImageView) centre.findViewById(R.id.my_set);
		idleUntil(() -> avatar.getDrawable() != null);
		return centre;
	}

	/** Registers phone as a user does (job 17) and returns the person centre once act 36 shows it. */
	public static ActivityController<PersonCenterActivity> register(String phone) {
		RegisterActivity reg = open(loginScreen(), R.id.log_in_register, RegisterActivity.class);
		type(reg, R.id.register_photo_num, phone);
		reg.findViewById(R.id.register_get_code).performClick();
		idleUntil(() -> text(reg, R.id.register_sms_code).length() == 6);
		type(reg, R.id.register_first_password, PW);
		type(reg, R.id.register_second_password, PW);
		reg.findViewById(R.id.register_next).performClick();
		idleUntil(reg::isFinishing);
		ActivityController<PersonCenterActivity> c = follow(reg, PersonCenterActivity.class);
		idleUntil(() -> text(c.get(), R.id.my_juan).equals(phone));
		return c;
	}
}
