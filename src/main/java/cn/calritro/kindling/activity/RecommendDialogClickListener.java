/*
 * Handles a choice in the recommend screen's city dialog. A which value of 1 selects an empty
 * city, any other value selects the stored value, and DialogUtil.show is then called with the
 * fragment's context.
 */
package cn.calritro.kindling.activity;

import android.content.DialogInterface;

import cn.calritro.kindling.util.DialogUtil;

final class RecommendDialogClickListener implements DialogInterface.OnClickListener {
    RecommendDialogClickListener(MainRecommendFragment fragment, String value) {
        super();
        this.recommendFragment = fragment;
        this.value = value;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            this.recommendFragment.presenter.selectCity("");
        } else {
            this.recommendFragment.presenter.selectCity(this.value);
        }

        DialogUtil.show(this.recommendFragment.context);
    }

    private final String value;

    final MainRecommendFragment recommendFragment;
}
