/* Part of the backend stand-in: addresses it hands out, from settings that point at this machine. */
package kindling.stub;

final class Config {
	/** The chat server "host:port" handed out at login (the relay in front of prosody). */
	static String chatServer() {
		return System.getProperty("kindling.chat", "127.0.0.1:5223");
	}

	static String chatDomain() {
		return System.getProperty("kindling.chat.domain", "localhost");
	}
}
