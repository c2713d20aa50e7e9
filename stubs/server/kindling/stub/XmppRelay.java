/*
 * Part of the chat stand-in (GUIDE section 4): a loopback relay in front of prosody. The app opens
 * its XMPP stream with an empty 'to' (its server filled in its own domain); the relay writes the
 * domain into each opening stream header from the client and hands all else on, both ways.
 */
package kindling.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class XmppRelay {
	private static final String HEADER = "<stream:stream";
	private static XmppRelay running;

	private final ServerSocket listen;
	private final String targetHost;
	private final int targetPort;
	private final String domain;

	public XmppRelay(int port, String targetHost, int targetPort, String domain) throws IOException {
		listen = new ServerSocket();
		listen.setReuseAddress(true);
		listen.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		this.targetHost = targetHost;
		this.targetPort = targetPort;
		this.domain = domain;
		Thread accept = new Thread(this::accept, "xmpp-relay");
		accept.setDaemon(true);
		accept.start();
	}

	/** Starts the relay on the chat server address handed out at login, unless one already listens there. */
	public static synchronized void ensureStarted() throws IOException {
		String[] chat = Config.chatServer().split(":");
		if (running != null || listening(chat[0], Integer.parseInt(chat[1]))) {
			return;
		}
		String[] target = Prosody.address().split(":");
		running = new XmppRelay(Integer.parseInt(chat[1]), target[0], Integer.parseInt(target[1]), Config.chatDomain());
	}

	static boolean listening(String host, int port) {
		try (Socket s = new Socket()) {
			s.connect(new InetSocketAddress(host, port), 500);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void accept() {
		while (!listen.isClosed()) {
			try {
				Socket client = listen.accept();
				Socket server = new Socket(targetHost, targetPort);
				pipe(client, server, true);
				pipe(server, client, false);
			} catch (IOException e) {
				System.out.println("[xmpp relay] " + e);
			}
		}
	}

	private void pipe(Socket from, Socket to, boolean rewrite) {
		Thread t = new Thread(() -> {
			try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
				byte[] buf = new byte[8192];
				String held = "";
				for (int n; (n = in.read(buf)) > 0;) {
					if (!rewrite) {
						out.write(buf, 0, n);
					} else {
						held = forward(held + new String(buf, 0, n, StandardCharsets.ISO_8859_1), out);
					}
					out.flush();
				}
			} catch (IOException e) {
				// the other side closed
			} finally {
				close(from);
				close(to);
			}
		}, "xmpp-relay-pipe");
		t.setDaemon(true);
		t.start();
	}

	/** Writes out what is complete, with each opening header's empty 'to' filled; returns what it holds back. */
	String forward(String text, OutputStream out) throws IOException {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (true) {
			int start = text.indexOf(HEADER, i);
			if (start < 0) {
				int keep = partialHeader(text, i);
				sb.append(text, i, keep);
				i = keep;
				break;
			}
			int end = text.indexOf('>', start);
			if (end < 0) {
				sb.append(text, i, start);
				i = start;
				break;
			}
			sb.append(text, i, start);
			sb.append(text.substring(start, end + 1).replaceFirst("\\bto=(['\"])\\1", "to='" + domain + "'"));
			i = end + 1;
		}
		out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
		return text.substring(i);
	}

	/** Where a trailing start of the header begins (so it is held back), or the text's end. */
	private static int partialHeader(String text, int from) {
		for (int k = Math.max(from, text.length() - HEADER.length() + 1); k < text.length(); k++) {
			if (HEADER.startsWith(text.substring(k))) {
				return k;
			}
		}
		return text.length();
	}

	private static void close(Socket s) {
		try {
			s.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** Runs prosody (or uses a running one) and the relay until the process is stopped. */
	public static void main(String[] args) throws Exception {
		Prosody.ensureRunning();
		ensureStarted();
		System.out.println("xmpp relay on " + Config.chatServer() + " -> " + Prosody.address());
		Thread.currentThread().join();
	}
}
