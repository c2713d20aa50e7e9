/*
 * Timer task that runs one countdown tick per call on the timer's thread, and leaves view changes
 * to runnables handed to the activity's presenter.
 */
package cn.calritro.kindling.activity.user;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    final UserAuthActivity activity;

    CountdownTask(UserAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.countdown--;
        // At zero or below the timer is cancelled so no further ticks run, and the send button is
        // restored.
        if (activity.countdown <= 0) {
            activity.countdownTimer.cancel();
            activity.presenter.post(new ResetSendButtonRunnable(this));
        } else {
            activity.presenter.post(new CountdownTextRunnable(this));
        }
    }
}
