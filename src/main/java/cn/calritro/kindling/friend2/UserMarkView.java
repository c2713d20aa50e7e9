/*
 * Callbacks for UserMarkPresenter's two tasks: saving a remark and loading a mark name.
 */
package cn.calritro.kindling.friend2;

public interface UserMarkView {
   void onRemarkSaved(boolean success);

   void showMarkName(String name);

}
