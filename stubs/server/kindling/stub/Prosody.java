/*
 * Part of the chat stand-in (GUIDE section 4): Debian's prosody on loopback, configured from
 * stubs/prosody/prosody.cfg.lua; starts it unless it already runs, and makes users' accounts.
 */
package kindling.stub;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class Prosody {
	/** Where prosody's c2s listens (the relay hands everything on to it). */
	static String address() {
		return System.getProperty("kindling.prosody", "127.0.0.1:15222");
	}

	static String config() {
		return Paths.get(System.getProperty("kindling.prosody.config", "stubs/prosody/prosody.cfg.lua")).toAbsolutePath().toString();
	}

	/** Starts prosody from the config in stubs/ unless something already listens on its address. */
	public static synchronized void ensureRunning() throws IOException, InterruptedException {
		String[] a = address().split(":");
		if (XmppRelay.listening(a[0], Integer.parseInt(a[1]))) {
			return;
		}
		Files.createDirectories(Paths.get("/tmp/kindling-prosody/data"));
		Process prosody = new ProcessBuilder("prosody", "--config", config())
				.redirectErrorStream(true).redirectOutput(new File("/tmp/kindling-prosody/out.log")).start();
		// The prosody started here ends with the process that started it.
		Runtime.getRuntime().addShutdownHook(new Thread(prosody::destroy));
		for (int i = 0; i < 100 && !XmppRelay.listening(a[0], Integer.parseInt(a[1])); i++) {
			Thread.sleep(100);
		}
	}

	/** Makes (or resets) the XMPP account of a user: user name = login name, password as the app sends it. */
	public static void register(String user, String password) {
		try {
			Files.createDirectories(Paths.get("/tmp/kindling-prosody/data"));
			Process p = new ProcessBuilder("prosodyctl", "--config", config(), "register", user.toLowerCase(), Config.chatDomain(), password)
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			if (p.waitFor() != 0) {
				System.out.println("[stub server] prosodyctl register " + user + " failed: " + p.exitValue());
			}
		} catch (IOException e) {
			System.out.println("[stub server] no prosodyctl, no chat account for " + user + ": " + e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
