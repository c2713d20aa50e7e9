/*
 * Opens UserAccountCardActivity for the member card this listener was created with.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.bean.user.MemberCardBean;

final class OpenMemberCardListener implements View.OnClickListener {
    private final MemberCardBean card;
    final UserAccountActivity activity;

    OpenMemberCardListener(UserAccountActivity activity, MemberCardBean card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserAccountCardActivity.class);
        // This putExtra overload needs MemberCardBean to be Serializable or Parcelable. The
        // receiver reads the card from the "card" extra.
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }
}
