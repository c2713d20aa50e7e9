/*
 * Posted after CacheLoadTask reads a non-null area list; its run does nothing.
 */
package cn.calritro.kindling.presenter;

final class CacheLoadDelivery implements Runnable {
    final CacheLoadTask task;

    CacheLoadDelivery(final CacheLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
    }
}
