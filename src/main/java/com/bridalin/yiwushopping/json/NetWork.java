/*
 * Sends form-style POST requests to the shopping server and hands back the response body as an
 * InputStream, with getString turning such a stream into one string. The two instance request
 * methods record the HTTP status in the shared responseCode field, so getResponseCode must be
 * called on the same instance after the request it should describe. requestHTTPClient and
 * uploadSubmit read the whole body into memory before returning, while requestHTTPURL returns the
 * connection's own stream. Exceptions are logged and end in a null stream rather than being thrown
 * to the caller.
 */
package com.bridalin.yiwushopping.json;

import android.content.Context;
import android.util.Log;

import com.bridalin.yiwushopping.util.NetworkUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class NetWork {
    private Context context;
    /**
     * Starts at 408 so that a request which fails before any status arrives still reports the
     * timeout code; a received status overwrites it.
     */
    private int responseCode = REQUEST_TIMEOUT_CODE;
    private final static String CHARSET = "utf-8";
    /**
     * Both timeouts are in milliseconds: 10 seconds to connect and 5 seconds of read inactivity.
     */
    private final static int REQUEST_TIME_OUT = 10000;
    private final static int READ_TIME_OUT = 5000;
    private static final String TAG = "NetWork";
    public static final int REQUEST_TIMEOUT_CODE = 408;
    public static final int REQUEST_SUCCESS = 200;

    public NetWork(Context context) {
        this.context = context;
    }

    /**
     * 读取响应内容, 内容以"<html>"开头时返回null
     * 
     * @param istream
     */
    public String getString(InputStream istream) {
        // Stays null when the stream is null, when reading throws, or when the body starts with
        // "<html>".
        String result = null;
        try {
            if (istream != null) {
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        istream, "utf-8"));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                while ((line = in.readLine()) != null) {
                    buffer.append(line);
                }
                result = buffer.toString();
                if (result.startsWith("<html>")) {
                    result = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 使用url建立http连接, 并返回response的inputStream
     * 
     * @param urlPath     为请求的URL地址，params为请求的参数
     */
    public InputStream requestHTTPClient(String urlPath,
            Map<String, String> params) {
        InputStream inStream = null;
        HttpPost post = null;
        // A new client is built per call, so the timeouts and proxy set here apply to this request
        // only.
        HttpParams httpparams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpparams, REQUEST_TIME_OUT);
        HttpConnectionParams.setSoTimeout(httpparams, READ_TIME_OUT);
        HttpClient httpClient = new DefaultHttpClient(httpparams);
        // When NetworkUtil reports network type 0, the request is routed through a fixed HTTP
        // proxy on port 80.
        if (NetworkUtil.getNetworkType() == 0) {
            HttpHost proxy = new HttpHost("10.0.0.172", 80);
            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
                    proxy);
        }
        post = new HttpPost(urlPath);
        post.setHeader("Charset", CHARSET);
        post.setHeader("Content-Type", "application/x-www-form-urlencoded");

        try {
            // With null params the POST is sent with no body, so only the URL's query reaches the
            // server.
            if (params != null) {
                List<NameValuePair> paramLst = new ArrayList<NameValuePair>();
                Iterator<String> it = params.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();

                    String value = params.get(key);
                    Log.e("request param ", key);
                    paramLst.add(new BasicNameValuePair(key, value));
                }

                // Keys and values are form-encoded as UTF-8, in the order the map's key set
                // iterates.
                post.setEntity(new UrlEncodedFormEntity(paramLst, CHARSET));
            }
            HttpResponse response = httpClient.execute(post);
            // Copying the entity into a byte array lets the connection manager be shut down on the
            // next line while the caller can still read the whole body.
            inStream = new ByteArrayInputStream(EntityUtils.toByteArray(response.getEntity()));
            httpClient.getConnectionManager().shutdown();
            // The status line is kept on the response object, so it can still be read after
            // shutdown.
            responseCode = response.getStatusLine().getStatusCode();
            Log.e("response code", response.getStatusLine().getStatusCode()
                + "");
        } catch (final UnsupportedEncodingException e1) {
            Log.e(TAG, "111111111111");
            e1.printStackTrace();
        } catch (final ClientProtocolException e2) {
            Log.e(TAG, "2222222222222");
            e2.printStackTrace();
        } catch (final IllegalStateException ex) {
            Log.e(TAG, "333333333333333");
            ex.printStackTrace();
        } catch (final IOException e) {
            // An IOException, which includes connect and read timeouts, stores 5000 (the
            // READ_TIME_OUT value) as the response code; the other catches leave the previous code
            // in place.
            responseCode = READ_TIME_OUT;
            Log.e(TAG, "44444444444444");
            e.printStackTrace();
        }
        return inStream;
    }

    /**
     * 以multipart表单提交参数和图片, 并返回response的inputStream
     * 
     * @param urlpath
     * @param params
     * @param imgPath
     *            图片路径, 为空字符串时不上传图片
     * @return
     */
    public static InputStream uploadSubmit(String urlpath,
            Map<String, String> params, String imgPath) {
        // Static, so it never updates responseCode, and it uses a client with default timeouts and
        // no proxy.
        InputStream inputStream = null;
        MultipartEntity multipartEntity = new MultipartEntity();
        HttpPost post = new HttpPost(urlpath);
        try {
            if ((params != null) && !params.isEmpty()) {
                Set<Map.Entry<String, String>> set = params.entrySet();
                for (Map.Entry<String, String> entry : set) {
                    StringBody stringBody = new StringBody(entry.getValue(), Charset.forName(CHARSET));
                    multipartEntity.addPart(entry.getKey(), stringBody);
                }
            }

            // Only an empty string skips the file part; any other path is sent as a file under the
            // part name "photo".
            if (!imgPath.equals("")) {
                FileBody fileBody = new FileBody(new File(imgPath));
                multipartEntity.addPart("photo", fileBody);
            }

            post.setEntity(multipartEntity);
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(post);
            inputStream = new ByteArrayInputStream(EntityUtils.toByteArray(response.getEntity()));
            httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {
            // Any failure aborts the POST and returns null.
            post.abort();
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * 使用url建立http连接, 并返回response的inputStream
     * 
     * @param path
     *            为请求的URL地址 params为请求的参数,
     */
    public InputStream requestHTTPURL(String path, Map<String, String> params) {
        InputStream inStream = null;
        URL url = null;
        HttpURLConnection conn;
        try {
            url = new URL(path);
            // Uses the same network-type test and proxy as requestHTTPClient.
            if (NetworkUtil.getNetworkType() == 0) {
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                        "10.0.0.172", 80));
                conn = (HttpURLConnection) url.openConnection(proxy);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }

            if (conn != null) {
                conn.setReadTimeout(READ_TIME_OUT);
                conn.setConnectTimeout(REQUEST_TIME_OUT);
                conn.setDoInput(true);
                // Output is enabled even with null params, but a body is written only when params
                // is non-null.
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Charset", CHARSET); // 设置请求参数的字符编码
                conn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded");// 设置表单类型
                if (params != null) {
                    OutputStream outStream = conn.getOutputStream();
                    StringBuffer buffer = new StringBuffer();

                    Iterator<String> it = params.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = params.get(key);
                        Log.e("request server ", key);
                        // Values are URL-encoded but keys are not; String.valueOf turns a null
                        // value into the text "null", and with {a=1, b="x y"} the buffer becomes
                        // "a=1&b=x+y&".
                        buffer.append(key).append("=")
                                .append(URLEncoder.encode(String.valueOf(value), CHARSET))
                                .append("&");
                    }
                    // 去掉末尾多余的"&"
                    String paramsString = buffer.length() > 0 ? buffer.toString().substring(0,
                            buffer.toString().length() - 1) : "";

                    outStream.write(paramsString.getBytes());// 把参数写到表单数据中
                    outStream.close();
                }
                // HttpURLConnection.getInputStream throws for statuses of 400 and above, so
                // reading the code first keeps a status in responseCode even when the returned
                // stream is null.
                Log.e("response code", conn.getResponseCode() + "");
                responseCode = conn.getResponseCode();
                // This is the live connection stream, not a buffered copy; it is only readable
                // while the connection is open.
                inStream = conn.getInputStream();
            }

        } catch (MalformedURLException e1) {
            Log.e(TAG, "111111111111");
            e1.printStackTrace();
        } catch (IOException e2) {
            Log.e(TAG, "2222222222222222222");
            e2.printStackTrace();
        }
        return inStream;
    }

    /**
     * Reflects the last call to requestHTTPClient or requestHTTPURL on this instance, or 408 if
     * neither has set it.
     */
    public int getResponseCode() {
        return responseCode;
    }
}
