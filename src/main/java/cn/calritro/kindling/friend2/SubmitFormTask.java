/*
 * Calls AccountService.verifyAuthCode with the three stored strings and posts the boolean outcome,
 * wrapped in SubmitResultTask, back through FriendPresenter4.postResult.
 */
package cn.calritro.kindling.friend2;

final class SubmitFormTask implements Runnable
{
	/**
	 * Package-visible so SubmitResultTask can reach the presenter's view.
	 */
	final FriendPresenter4 owner;
	private final String phone, region, code;

	SubmitFormTask(FriendPresenter4 owner, String phone, String region, String authCode)
	{
		this.owner = owner;
		this.phone = phone;
		this.region = region;
		this.code = authCode;
	}

	public final void run()
	{
		boolean result = this.owner.store.verifyAuthCode(this.phone, this.region, this.code);
		FriendPresenter4.postResult(this.owner, new SubmitResultTask(this, result));
	}
}
