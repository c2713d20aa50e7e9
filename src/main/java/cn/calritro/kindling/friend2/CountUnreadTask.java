/*
 * Calls AccountService.sendAuthCode with the key and 1, then posts the int result wrapped in
 * ShowLoadingRunnable through the presenter.
 */
package cn.calritro.kindling.friend2;

final class CountUnreadTask implements Runnable
{
	private final String key;
	final FriendPresenter4 owner;

	CountUnreadTask(FriendPresenter4 owner, String type)
	{
		this.owner = owner;
		this.key = type;
	}

	public final void run()
	{
		int result = this.owner.store.sendAuthCode(key, 1);

		FriendPresenter4.postResult(this.owner, new ShowLoadingRunnable(this, result));
	}
}
