/*
 * Reports the add-friend outcome of an AddFriendTask2 to the FriendPresenter3 view via onResult.
 */
package cn.calritro.kindling.friend2;

final class DeliverAddFriendResult implements Runnable {
	final AddFriendTask2 owner;
	private final boolean result;

	DeliverAddFriendResult(AddFriendTask2 owner, boolean result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		this.owner.owner.view.onResult(this.result);
	}
}
