/*
 * Forwards the verification outcome to the view, reached through the submitting task's presenter.
 */
package cn.calritro.kindling.friend2;

final class SubmitResultTask implements Runnable
{
	final SubmitFormTask owner;
	private final boolean result;

	SubmitResultTask(SubmitFormTask owner, boolean result)
	{
		this.owner = owner;
		this.result = result;
	}

	public final void run()
	{
		this.owner.owner.view.showResult(this.result);
	}
}
