/*
 * Animates a view's horizontal scroll from msg.arg1 to msg.arg2 in fixed steps. The first message
 * sets the view, start, target and step; the handler then posts itself an empty message every 50
 * ms, moving by step until it reaches or passes the target.
 */
package cn.calritro.kindling.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 滑动handler */
final class SwipeScrollHandler extends Handler {

  final SwipeListView listView;
  View                targetView;
  int                 step             = 0; // 每次滚动的位移
  int                 position;
  int                 targetPosition;

  private boolean     animating        = false;

  SwipeScrollHandler(SwipeListView listView) {
    this.listView = listView;
  }

  private void reset() {
    animating = false;
    step = 0;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // step is 0 only before an animation starts, so only the first message reads obj and the args,
    // and messages that come during a run are dropped.
    if (step == 0) {
      if (animating)
        return;
      animating = true;
      targetView = (View) msg.obj;
      position = msg.arg1;
      targetPosition = msg.arg2;
      // When isOpened is false the step is a quarter of the distance, otherwise ten times it: from
      // 0 to 300 the step is 75, four frames, while 300 to 0 gives -3000 and one frame.
      if (!listView.isOpened)
        step = (int) ((targetPosition - position) * 50 * 1.0 / 200.0);
      else
        step = (int) ((targetPosition - position) * 50 * 1.0 / 5.0);
      if (step < 0 && step >= 0)
        step = -1;
      else if (step > 0 && step <= 0)
        step = 1;
      // Distances under 10 pixels jump straight to the target.
      if (Math.abs(targetPosition - position) < 10) {
        targetView.scrollTo(targetPosition, 0);
        reset();
        return;
      }
    }

    position += step;
    boolean done = false;
    if (step > 0 && position > targetPosition || step < 0
        && position < targetPosition) {
      done = true;
    }
    // Passing the target clamps to it and ends the animation.
    if (done) {
      position = targetPosition;
    }
    targetView.scrollTo(position, 0);
    listView.invalidate();
    if (!done) {
      sendEmptyMessageDelayed(0, 50L);
    } else {
      reset();
    }
  }

}
