/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

final class WalletFuncs {
	static void register(StubServer s) {
	}
}
