/*
 * Callback the host Activity of ReserveInviteSender implements to learn the update result and
 * message.
 */
package cn.calritro.kindling.reserve;

public interface ReserveInviteView
{
    public void onInviteSent(boolean success, String msg);
}
