/*
 * Offers the new-activity announcement as plain text to any app that handles a send intent,
 * through a system chooser titled with the activity's title.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class ReserveShareIntentListener implements View.OnClickListener {
	ReserveShareIntentListener(ReserveShareActivity activity) {
		this.activity=activity;
	}

	final ReserveShareActivity activity;

	public final void onClick(View view)
      {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "分享");
        intent.putExtra("android.intent.extra.TEXT", "我在球友圈发布了一个新活动，快来看看→_→http://www.playfield.example");
        // setFlags replaces any flags already on the intent with this single value.
        intent.setFlags(268435456);
        this.activity.startActivity(Intent.createChooser(intent, this.activity.getTitle()));
      }
    }
