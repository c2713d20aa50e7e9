/*
 * Searches on every edit of the search field: after each change it reads the field's whole text
 * and hands it to the presenter, so clearing the field searches with an empty keyword.
 */
package cn.calritro.kindling.activity.reserve;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher
  implements TextWatcher
{
  final ReserveAddFriendSearchActivity activity;

  SearchTextWatcher(ReserveAddFriendSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    // Concatenating with "" turns the field's Editable into a String.
    String keyword = "" + this.activity.searchEdit.getText();
    this.activity.presenter.search(keyword);
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
  }
}
