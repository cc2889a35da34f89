/*
 * Checks NetWork's form request and its upload against a one-shot local socket server. The server
 * reads the request, answers with a fixed JSON body over HTTP/1.1 without closing, and then
 * watches whether the client closes the connection. A third test asks the shared test server for a
 * missing image and checks that the error status gives null and is recorded.
 */
package com.bridalin.yiwushopping.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridalin.yiwushopping.TestShop;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NetWork's requests against a server that answers over HTTP/1.1 and keeps the connection open. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkTest {
	private static final String ANSWER = "{\"error_code\":0}";
	private final NetWork netWork = new NetWork(RuntimeEnvironment.getApplication());
	private final Map<String, String> params = new HashMap<String, String>();
	private String url;
	private String request;

	/** Serves one request as a keep-alive server does; true once the app has closed the connection. */
	private boolean closesItsConnection(Callable<InputStream> send) throws Exception {
		// Port 0 picks a free port, a backlog of 1 suits the single connection, and binding to
		// loopback keeps it local; url is set before send runs.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			url = "http://127.0.0.1:" + server.getLocalPort() + "/api.php?act=52";
			// The server side runs on another thread because send blocks the calling thread until
			// the answer arrives.
			CompletableFuture<Boolean> closed = CompletableFuture.supplyAsync(() -> {
				try (Socket s = server.accept()) {
					InputStream in = s.getInputStream();
					ByteArrayOutputStream got = new ByteArrayOutputStream();
					while (!got.toString("ISO-8859-1").contains("\r\n\r\n"))
						got.write(in.read());
					String head = got.toString("ISO-8859-1").toLowerCase();
					// Takes the number after content-length from the lowercased headers, then
					// reads exactly that many body bytes.
					int length = Integer.parseInt(head.replaceAll("(?s).*content-length: *(\\d+).*", "$1"));
					for (int i = 0; i < length; i++)
						got.write(in.read());
					request = got.toString("UTF-8");
					s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n"
							+ "Content-Length: " + ANSWER.length() + "\r\n\r\n" + ANSWER).getBytes(StandardCharsets.UTF_8));
					// After the answer the socket stays open, as a keep-alive server's would; a
					// read of -1 within 3 s means the client closed it, while a timeout gives
					// false.
					s.setSoTimeout(3000);
					return in.read() == -1;
				} catch (SocketTimeoutException e) {
					return false;
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
			assertEquals(ANSWER, netWork.getString(send.call()));
			return closed.get();
		}
	}

	@Test
	public void formRequestClosesItsConnection() throws Exception {
		params.put("user_id", "7");
		assertTrue(closesItsConnection(() -> netWork.requestHTTPClient(url, params)));
		assertEquals(200, netWork.getResponseCode());
	}

	@Test
	public void uploadSendsChineseAsUtf8AndClosesItsConnection() throws Exception {
		// The captured request is decoded as UTF-8, so the name only shows up intact if the body
		// was sent in UTF-8.
		params.put("name", "张三");
		assertTrue(closesItsConnection(() -> NetWork.uploadSubmit(url, params, "")));
		assertTrue(request, request.contains("张三"));
	}

	@Test
	public void urlRequestReportsTheServersErrorStatus() {
		// A missing image path on the shared server is expected to answer 404, which
		// getResponseCode then reports.
		assertNull(netWork.requestHTTPURL(TestShop.start() + "/img/none.png", null));
		assertEquals(404, netWork.getResponseCode());
	}
}
