/*
 * Click handler for the send-code button: it hands the phone text to the presenter, then disables
 * the button and starts a 60-second countdown run by CountdownTask.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import java.util.Timer;

final class SendCodeClickListener implements View.OnClickListener {
    final UserAuthActivity activity;

    SendCodeClickListener(UserAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.presenter.countUnread(activity.phoneText.getText() + "");

        activity.countdown = 60;
        activity.sendCodeButton.setEnabled(false);
        // Any earlier timer is cancelled first so two tasks never decrement the same countdown.
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
        }
        activity.countdownTimer = new Timer();
        CountdownTask CountdownTask = new CountdownTask(activity);
        // With a delay of 0 the first tick runs at once, so the label reaches 59 straight away,
        // then drops by one each second.
        activity.countdownTimer.schedule(CountdownTask, 0, 1000);
    }
}
