/*
 * Posted by each countdown tick with seconds left. It reads the count when it runs, so 59 shows
 * "59秒后重发".
 */
package cn.calritro.kindling.activity.user;

final class CountdownTextRunnable implements Runnable {
    final CountdownTask task;

    CountdownTextRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.sendCodeButton.setText(task.activity.countdown + "秒后重发");
    }
}
