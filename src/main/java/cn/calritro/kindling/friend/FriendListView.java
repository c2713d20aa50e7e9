package cn.calritro.kindling.friend;

/**
 * Marker type; the presenter's host activity must implement it.
 */
public interface FriendListView
{
}
