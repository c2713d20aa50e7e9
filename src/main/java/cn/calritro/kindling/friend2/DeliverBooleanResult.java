package cn.calritro.kindling.friend2;

final class DeliverBooleanResult implements Runnable {
	final CheckLoginTask owner;
	private final boolean result;

	DeliverBooleanResult(CheckLoginTask ownerVar, boolean resultVar) {
		this.owner = ownerVar;
		this.result = resultVar;
	}

	public final void run() {
		// True only when unfollowUser returned true and autoLogin returned non-null.
		this.owner.owner.view.onResult(this.result);
	}
}
