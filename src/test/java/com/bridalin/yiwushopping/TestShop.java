package com.bridalin.yiwushopping;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the shop server replacement (stubs/shop_server.py) once for the test JVM on this
 * machine and points the app's ShoppingUrl at it through the "shopping.server" property.
 */
public final class TestShop {
	private static final String PROCESS = "shopping.server.process";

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
}
