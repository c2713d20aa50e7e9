/*
 * Runs CrashCallback.onCrashed on a new thread after Looper.prepare, then blocks in Looper.loop,
 * processing that thread's queue.
 */
package cn.calritro.aframework.crash;

import android.os.Looper;

final class CrashRestartThread extends Thread {
  final CrashHandler handler;

  CrashRestartThread(CrashHandler handler) {
    super();
    this.handler = handler;
  }

  @Override
  public final void run() {
    Looper.prepare();
    handler.callback.onCrashed();
    Looper.loop();
  }

}
