/*
 * Callback the host Activity of ReserveInfoPresenter implements to receive submission results.
 */
package cn.calritro.kindling.reserve;

public interface ReserveSubmitView
{
    public void onReserveSubmitted(String reserveId, String msg);
}
