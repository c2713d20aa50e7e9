package cn.calritro.kindling.friend2;

/**
 * Callback for an operation whose only outcome is a boolean.
 * Implemented by the activity given to FriendPresenter, which casts it to this type.
 */
public interface BooleanCallback {
    void onResult(boolean success);
}
