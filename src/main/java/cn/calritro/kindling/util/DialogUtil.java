package cn.calritro.kindling.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Toasts and the app's one shared dialog. Showing a dialog closes the one shown before it; the
 * dismiss and hide methods close the shared dialog when it is a loading (progress) dialog.
 * Two-button dialogs call their listener with which = 1 for the left text and 2 for the right;
 * an empty or null text leaves that button out. A button press also closes its dialog. Call these
 * on the main thread.
 */
public final class DialogUtil {
	/** Button index handed to listeners for the left text. */
	private static final int LEFT = 1;
	/** Button index handed to listeners for the right text. */
	private static final int RIGHT = 2;

	private static Dialog dialog;

	private DialogUtil() {
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** A message that stays a little longer than showToast's. */
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showLoading(Context context) {
		showProgressMessage(context, "加载中...");
	}

	/** Same as showLoading. */
	public static void show(Context context) {
		showLoading(context);
	}

	public static void showProgress(Context context) {
		showProgressMessage(context, "请稍候...");
	}

	/** Same as showProgress. */
	public static void showProgressDialog(Context context) {
		showProgress(context);
	}

	public static void dismissLoading() {
		dismissProgress();
	}

	public static void hideLoading() {
		dismissProgress();
	}

	public static synchronized void dismissProgress() {
		if (dialog instanceof ProgressDialog) {
			close(dialog);
			dialog = null;
		}
	}

	/** An alert without a title and one "确定" button. */
	public static void showAlert(Context context, String message) {
		showAlert(context, null, message);
	}

	public static void showAlert(Context context, String title, String message) {
		showButtons(context, title, message, null, "确定", null, true);
	}

	/** A cancelable dialog with a left and a right button. */
	public static void showConfirmDialog(Context context, String title, String message,
			String leftText, String rightText, DialogInterface.OnClickListener listener) {
		showButtons(context, title, message, leftText, rightText, listener, true);
	}

	/** A cancelable dialog with one confirming button, reported as the right one (which = 2). */
	public static void showConfirmDialog(Context context, String title, String message,
			String buttonText, DialogInterface.OnClickListener listener) {
		showButtons(context, title, message, null, buttonText, listener, true);
	}

	/** A cancelable dialog that offers a choice between the left and the right button. */
	public static void showChoiceDialog(Context context, String title, String message,
			String leftText, String rightText, DialogInterface.OnClickListener listener) {
		showButtons(context, title, message, leftText, rightText, listener, true);
	}

	/** A dialog that only its buttons close (the back key does not). */
	public static void showDialog(Context context, String title, String message,
			String leftText, String rightText, DialogInterface.OnClickListener listener) {
		showButtons(context, title, message, leftText, rightText, listener, false);
	}

	private static synchronized void showProgressMessage(Context context, String message) {
		if (isGone(context)) {
			return;
		}
		ProgressDialog progress = new ProgressDialog(context);
		progress.setMessage(message);
		progress.setCancelable(true);
		progress.setCanceledOnTouchOutside(false);
		replace(progress);
	}

	private static synchronized void showButtons(Context context, String title, String message,
			String leftText, String rightText, DialogInterface.OnClickListener listener,
			boolean cancelable) {
		if (isGone(context)) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (title != null && title.length() > 0) {
			builder.setTitle(title);
		}
		builder.setMessage(message);
		if (leftText != null && leftText.length() > 0) {
			builder.setNegativeButton(leftText, new ButtonListener(listener, LEFT));
		}
		if (rightText != null && rightText.length() > 0) {
			builder.setPositiveButton(rightText, new ButtonListener(listener, RIGHT));
		}
		builder.setCancelable(cancelable);
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(false);
		replace(alert);
	}

	private static void replace(Dialog next) {
		if (dialog != null) {
			close(dialog);
		}
		dialog = next;
		next.setOnDismissListener(new Forget());
		next.show();
	}

	private static void close(Dialog old) {
		try {
			if (old.isShowing()) {
				old.dismiss();
			}
		} catch (IllegalArgumentException e) {
			// The window of a screen that is already gone; nothing is left to close.
		}
	}

	/** A finishing activity can no longer show a dialog. */
	private static boolean isGone(Context context) {
		return context instanceof Activity && ((Activity) context).isFinishing();
	}

	/** Drops the shared reference once its dialog is closed, so no closed screen is held. */
	private static final class Forget implements DialogInterface.OnDismissListener {
		@Override
		public void onDismiss(DialogInterface closed) {
			synchronized (DialogUtil.class) {
				if (dialog == closed) {
					dialog = null;
				}
			}
		}
	}

	/** Turns the platform's button codes into 1 (left) and 2 (right) for the caller's listener. */
	private static final class ButtonListener implements DialogInterface.OnClickListener {
		private final DialogInterface.OnClickListener listener;
		private final int which;

		ButtonListener(DialogInterface.OnClickListener listener, int which) {
			this.listener = listener;
			this.which = which;
		}

		@Override
		public void onClick(DialogInterface d, int platformWhich) {
			if (listener != null) {
				listener.onClick(d, which);
			}
		}
	}
}
