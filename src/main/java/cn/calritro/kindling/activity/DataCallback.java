/*
 * Callback for a data load that reports success, failure or an empty result.
 */
package cn.calritro.kindling.activity;

/**
 * 数据加载处理回调
 */
public interface DataCallback {
    void onSuccess();

    void onFailure();

    void onEmpty();
}
