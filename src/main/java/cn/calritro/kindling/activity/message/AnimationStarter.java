/*
 * Starts the owning image item's frame animation when run, once posted to that item's handler.
 */
package cn.calritro.kindling.activity.message;

final class AnimationStarter implements Runnable {
	final ImageMessageItem owner;

	AnimationStarter(ImageMessageItem owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.frameAnimation.start();
	}
}
