/*
 * Reacts to the end of the contact search slide animation by opening ContactSearchActivity; the
 * start and repeat callbacks do nothing.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.animation.Animation;

import cn.calritro.kindling.R;

final class ContactSearchAnimationListener implements Animation.AnimationListener {
    final MainContactFragment fragment;

    ContactSearchAnimationListener(MainContactFragment a) {
        fragment = a;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // slidePending stays true until ContactSearchCollapseListener clears it.
        fragment.slidePending = true;
        Intent intent = new Intent(fragment.context, ContactSearchActivity.class);
        fragment.startActivity(intent);
        // The new screen fades in, and the fragment's screen gets no exit animation (0).
        fragment.getActivity().overridePendingTransition(R.anim.new_fade_in, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }
}
