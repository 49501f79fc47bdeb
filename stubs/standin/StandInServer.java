/*
 * Stand-in server, for tests and the README's start only: the card service
 * (".../card/index.php?/...") and the forum server ("index.php?mod=...") can't be had here.
 * It serves over TLS on loopback, with a certificate made by the JDK's keytool for the app's hosts,
 * and the app reaches it through this JVM's https proxy settings (a CONNECT tunnel on a loopback
 * port), so the app's URLs stay as written and their certificate and host checks stay in force.
 * It keeps its state in memory, seeded below, and answers {"code", "msg", "data"} (code 0: done)
 * computed from each request and that state.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class StandInServer implements HttpHandler {
	private static final int PER_PAGE = 20;
	private static final char[] STORE_PASSWORD = "standin".toCharArray();
	private static SSLContext tls;
	private final HttpsServer server;
	private final ServerSocket proxy;
	private final Gson gson = new GsonBuilder().serializeNulls().create();
	/** forum id -> its thread types */
	public final Map<String, List<Map<String, Object>>> forumTypes = new HashMap<>();
	private final List<Map<String, Object>> shops = new ArrayList<>();
	private final Map<String, String[]> packages = new HashMap<>();
	private final Map<String, Map<String, Object>> accounts = new HashMap<>();
	private final List<Map<String, Object>> cards = new ArrayList<>();
	private final List<Map<String, Object>> records = new ArrayList<>();
	private Map<String, Object> signedIn;
	private int orders;

	/** Tunnels on loopback at port (0: a free one) and points this JVM's https proxy at it. */
	public StandInServer(int port) throws Exception {
		shops.add(map("id", "1", "name", "张店烧烤", "level", "2"));
		shops.add(map("id", "2", "name", "周村烧饼", "level", "1"));
		shops.add(map("id", "3", "name", "博山酥锅", "level", "3"));
		packages.put("1", new String[] { "30.00", "365" });
		packages.put("2", new String[] { "10.00", "90" });
		accounts.put("shop1:123456", shops.get(0));
		forumTypes.put("17", new ArrayList<>(List.of(map("typeid", "1", "name", "求助"), map("typeid", "2", "name", "分享"))));
		SSLContext context = tls();
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/", this);
		server.start();
		proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		daemon(this::tunnel);
		HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(port()));
	}

	public int port() {
		return proxy.getLocalPort();
	}

	/** Stops serving; the proxy settings still point here, so requests then find no server. */
	public void stop() {
		server.stop(0);
		try {
			proxy.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void clearProxy() {
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
	}

	/** A key pair and a certificate for the app's hosts, made once by keytool; it also trusts that certificate. */
	private static synchronized SSLContext tls() throws Exception {
		if (tls == null) {
			File file = File.createTempFile("standin", ".p12");
			file.delete();
			file.deleteOnExit();
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "standin",
					"-keyalg", "EC", "-dname", "CN=stand-in", "-ext", "SAN=dns:bbs.forum.example,dns:portal.example", "-validity", "2",
					"-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(STORE_PASSWORD)).inheritIO().start();
			if (keytool.waitFor() != 0)
				throw new IOException("keytool failed");
			KeyStore store = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(file)) {
				store.load(in, STORE_PASSWORD);
			}
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(store, STORE_PASSWORD);
			TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trust.init(store);
			tls = SSLContext.getInstance("TLS");
			tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
		}
		return tls;
	}

	/** Answers each CONNECT with 200 and then carries its bytes to the TLS server and back. */
	private void tunnel() {
		while (true) {
			Socket client;
			try {
				client = proxy.accept();
			} catch (IOException e) {
				return;
			}
			daemon(() -> {
				try (Socket c = client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
					InputStream in = c.getInputStream();
					for (int newlines = 0, b; newlines < 4 && (b = in.read()) >= 0;)
						newlines = b == '\r' || b == '\n' ? newlines + 1 : 0;
					c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
					Thread back = daemon(() -> pump(inner, c));
					pump(c, inner);
					back.join();
				} catch (Exception e) {
					// the client or the server went away
				}
			});
		}
	}

	private static void pump(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
			to.shutdownOutput();
		} catch (IOException e) {
			// closed
		}
	}

	private static Thread daemon(Runnable run) {
		Thread thread = new Thread(run);
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String route = ex.getRequestURI().getQuery();
		byte[] out = gson.toJson(route == null ? fail(404, "no such api") : route.startsWith("mod=") ? forum(route.substring(4), form) : card(route, form)).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private Map<String, Object> forum(String mod, Map<String, String> form) {
		if (!mod.equals("newthread"))
			return fail(404, "no such api");
		return ok(forumTypes.getOrDefault(form.get("fid"), new ArrayList<>()));
	}

	private Map<String, Object> card(String route, Map<String, String> form) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		switch (route) {
		case "/api/index":
			return ok(map("user", cards.isEmpty() ? null : cards.get(cards.size() - 1), "shop_list", page(shops, form.get("page"))));
		case "/api/user/cardcreate":
			if (form.getOrDefault("realname", "").isEmpty())
				return fail(1, "请填写姓名");
			if (!form.getOrDefault("tel", "").matches("1[3-9]\\d{9}"))
				return fail(2, "手机号不正确");
			Map<String, Object> card = map("realname", form.get("realname"), "sex", form.get("sex"), "age", form.get("age"),
					"tel", form.get("tel"), "level", "1", "imageauth", UUID.randomUUID().toString().replace("-", ""));
			cards.add(card);
			return ok(card);
		case "/api/user/createOrder":
			String[] pack = packages.get(form.get("price_id"));
			if (pack == null)
				return fail(3, "套餐不存在");
			return ok(map("ordernumber", today.replace("-", "") + String.format("%04d", ++orders), "amount", pack[0], "duration", pack[1]));
		case "/shopadmin/index/login":
			Map<String, Object> shop = accounts.get(form.get("username") + ":" + form.get("password"));
			if (shop == null)
				return fail(4, "用户名或密码错误");
			signedIn = shop;
			return ok(shop);
		case "/shopadmin/index/orderlist":
			if (signedIn == null)
				return fail(5, "请先登录");
			List<Map<String, Object>> list = new ArrayList<>();
			for (Map<String, Object> record : records)
				if (record.get("shop").equals(signedIn.get("id")) && record.get("date").equals(form.get("date")))
					list.add(record);
			return ok(page(list, form.get("page")));
		case "/shopadmin/index/info":
		case "/shopadmin/index/record":
			if (signedIn == null)
				return fail(5, "请先登录");
			Map<String, Object> user = null;
			for (Map<String, Object> c : cards)
				if (c.get("imageauth").equals(form.get("imageauth")))
					user = c;
			if (user == null)
				return fail(6, "没有这张卡");
			if (route.endsWith("info"))
				return ok(map("user_level", user.get("level"), "shop_level", signedIn.get("level")));
			Map<String, Object> record = map("shop", signedIn.get("id"), "level", form.get("level"), "price", form.get("price"),
					"discount_price", form.get("discount_price"), "number", form.get("number"), "date", today);
			records.add(record);
			return ok(record);
		default:
			return fail(404, "no such api");
		}
	}

	private static List<Map<String, Object>> page(List<Map<String, Object>> list, String page) {
		int from = Math.max(0, (page == null ? 0 : Integer.parseInt(page) - 1) * PER_PAGE);
		return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + PER_PAGE, list.size())));
	}

	private static Map<String, Object> ok(Object data) {
		return map("code", 0, "msg", "", "data", data);
	}

	private static Map<String, Object> fail(int code, String msg) {
		return map("code", code, "msg", msg, "data", null);
	}

	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}
}
