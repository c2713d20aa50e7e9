/*
 * Ends the reverse slide of the contact search: once the animation finishes, it clears the
 * fragment's slidePending flag, which ContactSearchAnimationListener sets, and shows the list
 * header again.
 */
package cn.calritro.kindling.activity;

import android.view.View;
import android.view.animation.Animation;

final class ContactSearchCollapseListener implements Animation.AnimationListener {
    final MainContactFragment fragment;

    ContactSearchCollapseListener(MainContactFragment a) {
        fragment = a;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do Nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.slidePending = false;
        fragment.headerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do Nothing
    }
}
