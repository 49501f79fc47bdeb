/*
 * Runs one MyHttpAbst synchronously: it reads the request's params and URL, posts them
 * form-encoded, parses the whole reply as JSON, and always ends by handing the result, or null, to
 * setData.
 */
package com.brivotra.myhttp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONObject;

public class HttpConnect {

	/**以表单POST参数（阻塞），把返回的json交给setData，没有返回或不是json时为null
	 */
	public static void postStringRequest(MyHttpAbst myAbst) {
		JSONObject js = null;
		try {
			JSONObject params = myAbst.getParams();
			StringBuilder body = new StringBuilder();
			for (Iterator<String> keys = params.keys(); keys.hasNext();) {
				String key = keys.next();
				// Each key and value is URL-encoded and the pairs are joined by "&"; fid 17 and
				// platform android give "fid=17&platform=android", in the order keys() yields.
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
						.append('=').append(URLEncoder.encode(params.getString(key), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(myAbst.getUrl()).openConnection();
			// Connecting and reading each wait at most 10 seconds, and the caller's thread blocks
			// meanwhile.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// Using "\\A" as the delimiter makes the whole stream one token.
			Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			// An empty reply becomes "", which JSONObject rejects, so js stays null, just as after
			// a network error.
			js = new JSONObject(in.hasNext() ? in.next() : "");
			in.close();
			conn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs after any failure too, so setData must accept null.
		myAbst.setData(js);
	}
}
