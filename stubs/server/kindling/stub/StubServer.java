/*
 * Stand-in for the app's backend (GUIDE section 3): a small working replacement on loopback.
 * POST with form field "json" = {"func","user","seq","params"} is answered as
 * {"code":0,"result":<value>,"message":"..."}; multipart POSTs to /upload store a file and answer
 * its URL, which GET /files/... then serves. State is in memory, seeded from stubs/seed.json.
 */
package kindling.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
	/** A business error: code 1-99 and the text the app shows. */
	public static final class Fail extends RuntimeException {
		final int code;

		public Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** One request: the caller's user id and its params (a JSON object, string or number). */
	public static final class Call {
		public final String func;
		public final String user;
		public final Object params;

		Call(String func, String user, Object params) {
			this.func = func;
			this.user = user;
			this.params = params;
		}

		public JSONObject obj() {
			return params instanceof JSONObject ? (JSONObject) params : new JSONObject();
		}

		public String str(String key) {
			return obj().getString(key);
		}

		public String text() {
			return params == null ? null : params.toString();
		}
	}

	public interface Func {
		Object call(Call c);
	}

	/** A success whose message carries a value too (e.g. 202_2 answers the new order's id there). */
	public static final class Reply {
		final Object result;
		final String message;

		public Reply(Object result, String message) {
			this.result = result;
			this.message = message;
		}
	}

	private final HttpServer http;
	public final State state;
	public final String base;
	private final Map<String, Func> funcs = new ConcurrentHashMap<>();
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();

	public StubServer(int port, String seedPath) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		state = new State(this, seedPath);
		http.createContext("/api", this::api);
		http.createContext("/upload", this::upload);
		http.createContext("/files/", this::file);
		http.createContext("/download", ex -> send(ex, 200, "text/html",
				"<html><body><h3>Kindling</h3><p>最新版本下载</p></body></html>".getBytes(StandardCharsets.UTF_8)));
		http.createContext("/appversion", ex -> send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>Kindling " + state.seed.getJSONObject("version").getString("verName")
				+ "</h3><p>" + state.seed.getJSONObject("version").getString("description") + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
		http.setExecutor(Executors.newFixedThreadPool(4));
		Funcs.register(this);
		RecommendFuncs.register(this);
		StadiumFuncs.register(this);
		ReserveFuncs.register(this);
		ChatFuncs.register(this);
		PeopleFuncs.register(this);
		ProfileFuncs.register(this);
		WalletFuncs.register(this);
		MatchFuncs.register(this);
		StaffFuncs.register(this);
	}

	public void on(String func, Func f) {
		funcs.put(func, f);
	}

	public StubServer start() {
		http.start();
		return this;
	}

	public void stop() {
		http.stop(0);
	}

	/** The reply body: "result" straight after "code" and never last, as ResponseParser reads it. */
	static String envelope(int code, Object result, String message) {
		StringBuilder sb = new StringBuilder("{\"code\":").append(code);
		if (result != null) {
			sb.append(",\"result\":").append(JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect));
		}
		return sb.append(",\"message\":").append(JSON.toJSONString(message == null ? "" : message)).append('}').toString();
	}

	String answer(String json) {
		JSONObject req = JSON.parseObject(json);
		String func = req.getString("func");
		Func f = funcs.get(func);
		if (f == null) {
			return envelope(99, null, "unknown func " + func);
		}
		try {
			plain(req.get("params"));
			Object result;
			synchronized (state) {
				result = f.call(new Call(func, req.getString("user"), req.get("params")));
			}
			if (result instanceof Reply) {
				return envelope(0, ((Reply) result).result, ((Reply) result).message);
			}
			return envelope(0, result, "ok");
		} catch (Fail e) {
			return envelope(e.code, null, e.getMessage());
		}
	}

	/**
	 * Refuses text with brackets or quotes: kept in the state, it would come back inside a string
	 * of a result, which ResponseParser cannot cut out.
	 */
	private static void plain(Object params) {
		if (params instanceof String && ((String) params).matches("(?s).*[\\[\\]{}\"].*")) {
			throw new Fail(50, "内容不能包含括号或引号");
		}
		if (params instanceof Map) {
			((Map<?, ?>) params).values().forEach(StubServer::plain);
		}
		if (params instanceof Iterable) {
			((Iterable<?>) params).forEach(StubServer::plain);
		}
	}

	private void api(HttpExchange ex) throws IOException {
		String form = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
		String json = null;
		for (String pair : form.split("&")) {
			if (pair.startsWith("json=")) {
				json = URLDecoder.decode(pair.substring(5), "UTF-8");
			}
		}
		String body = json == null ? envelope(98, null, "no json field") : answer(json);
		send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	/** Multipart upload (parts data, exName, fileType): the answer body is the stored file's URL. */
	private void upload(HttpExchange ex) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		byte[] body = read(ex.getRequestBody());
		Map<String, byte[]> parts = Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0]);
		byte[] data = parts.get("data");
		String ext = parts.containsKey("exName") ? new String(parts.get("exName"), StandardCharsets.UTF_8) : "";
		if (data == null) {
			send(ex, 400, "text/plain", new byte[0]);
			return;
		}
		send(ex, 200, "text/plain", store(data, ext).getBytes(StandardCharsets.UTF_8));
	}

	public synchronized String store(byte[] data, String ext) {
		String name = "f" + (files.size() + 1) + (ext.isEmpty() ? "" : "." + ext);
		files.put(name, data);
		return base + "/files/" + name;
	}

	public byte[] stored(String url) {
		return files.get(url.substring(url.lastIndexOf('/') + 1));
	}

	private void file(HttpExchange ex) throws IOException {
		byte[] data = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
		if (data == null) {
			send(ex, 404, "text/plain", new byte[0]);
		} else {
			send(ex, 200, "application/octet-stream", data);
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** Starts the server on the port given (default 18080) until the process is stopped. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		StubServer server = new StubServer(port, args.length > 1 ? args[1] : "stubs/seed.json").start();
		System.out.println("stub server on " + server.base);
	}
}
