/*
 * Part of the chat stand-in: the backend's own XMPP account (kindling@<domain>), which sends its
 * pushes (stadium booking alerts) to users through prosody. Without a running chat server the
 * pushes stay queued in State.staffAlerts.
 */
package kindling.stub;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;

final class ChatPush {
	private static final String ACCOUNT = "kindling";
	private static XMPPConnection connection;

	static synchronized boolean send(String to, String body) {
		String[] address = Prosody.address().split(":");
		if (!XmppRelay.listening(address[0], Integer.parseInt(address[1]))) {
			return false;
		}
		try {
			if (connection == null || !connection.isAuthenticated()) {
				Prosody.register(ACCOUNT, ACCOUNT);
				ConnectionConfiguration config = new ConnectionConfiguration(address[0], Integer.parseInt(address[1]), Config.chatDomain());
				config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
				connection = new XMPPConnection(config);
				connection.connect();
				connection.login(ACCOUNT, ACCOUNT, "server");
			}
			Message message = new Message(to, Message.Type.chat);
			message.setBody(body);
			connection.sendPacket(message);
			return true;
		} catch (XMPPException e) {
			System.out.println("[stub server] push to " + to + " not sent: " + e);
			connection = null;
			return false;
		}
	}
}
