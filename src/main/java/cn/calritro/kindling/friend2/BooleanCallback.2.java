package cn.calritro.kindling.friend2;

/**
 * Callback for an operation whose only outcome is a boolean.
 */
public interface BooleanCallback {
   void onResult(boolean result);
}
