package cn.calritro.kindling.friend2;

/**
 * Implemented by the activity given to FriendPresenter, which casts it to this type.
 */
public interface BooleanCallback {
    void onResult(boolean success);
}
