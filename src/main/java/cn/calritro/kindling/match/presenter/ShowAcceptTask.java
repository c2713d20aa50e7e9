/*
 * Calls the match view's showAccept with the result of AcceptMatchTask, reached through that
 * task's owner presenter.
 */
package cn.calritro.kindling.match.presenter;

final class ShowAcceptTask implements Runnable {
	final AcceptMatchTask owner;
	private final boolean accept;

	ShowAcceptTask(AcceptMatchTask acceptmatchtask, boolean flag) {
		owner = acceptmatchtask;
		this.accept = flag;
	}

    @Override
	public final void run() {
        owner.owner.view.showAccept(accept);
	}
}
