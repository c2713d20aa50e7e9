/*
 * Back button on the friend search screen: hides the soft keyboard bound to the search field's
 * window, then performs the normal back navigation.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchBackClickListener2
  implements View.OnClickListener
{
  final ReserveAddFriendSearchActivity activity;

  SearchBackClickListener2(ReserveAddFriendSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.searchEdit.getWindowToken(), 0);
    this.activity.onBackPressed();
  }
}
