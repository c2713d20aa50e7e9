/*
 * Opens a cancelable dialog holding a numeric wheel for choosing an age. The wheel and its button
 * are stored on the init screen rather than kept locally. WheelConfirmListener and
 * WheelDismissListener reach them through this listener's outer field to copy the chosen value
 * into the screen's age.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.adapter.NumericWheelAdapter;
import cn.calritro.kindling.R;

final class AgeWheelDialogListener implements OnClickListener {
	final UserInitActivity outer;

	AgeWheelDialogListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog dialog = new Builder(outer.context).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.component_age_numeric_wheel);
		outer.wheelView = (WheelView) window.findViewById(R.id.age_month);
		outer.skipButton = (Button) window.findViewById(R.id.skip_btn);
		outer.wheelView.setVisibleItems(7);
		outer.wheelView.initItems();
		// The wheel offers the values 12 through 90 and starts at 20, so an untouched wheel yields
		// an age of 20.
		outer.wheelView.setAdapter(new NumericWheelAdapter(12, 90));
		outer.wheelView.setCurrentValue("20");
		dialog.setOnDismissListener(new WheelDismissListener(this));
		outer.skipButton.setOnClickListener(new WheelConfirmListener(this, dialog));
	}
}
