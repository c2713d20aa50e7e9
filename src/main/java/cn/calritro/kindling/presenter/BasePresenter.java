/*
 * The no-argument Handler constructor binds each presenter to the Looper of the thread that
 * creates it, so results that tasks post from background threads run on that thread.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.os.Handler;

public abstract class BasePresenter extends Handler {
    public Activity activity;

    public BasePresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 后台运行任务
     *
     * @param runnable 任务执行内容
     */
    protected static void runInBackground(Runnable runnable) {
        // Starts a new, unpooled thread on every call.
        new Thread(runnable).start();
    }
}
