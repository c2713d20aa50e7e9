/*
 * Shows the viewed user's avatar in a dialog. It sets the image layout on a fresh AlertDialog's
 * window, wires the cancel button to DismissDialogListener, and loads the icon through FinalBitmap
 * with the default avatar as both the loading and the failure image.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import net.tsz.afinal.FinalBitmap;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;

final class ShowAvatarDialogListener implements View.OnClickListener {
    final UserInfoActivity activity;

    ShowAvatarDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog cameraDialog = new AlertDialog.Builder(activity.context).create();
        // The dialog is shown first, because its window's content is replaced right after.
        cameraDialog.show();

        Window window = cameraDialog.getWindow();

        window.setContentView(R.layout.image_dialog);

        window.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new DismissDialogListener(this, cameraDialog));

        ImageView imageView = (ImageView) window.findViewById(R.id.image);

        // The same default avatar covers both the loading state and a failed load, so the user
        // never sees an empty frame once a load starts.
        FinalBitmap bitmap = FinalBitmap.create(activity.context);
        bitmap.configLoadingImage(R.drawable.default_avatar);
        bitmap.configLoadfailImage(R.drawable.default_avatar);

        // With no icon URL nothing is loaded and the image view keeps whatever its layout defines.
        // Otherwise "?t=full" is appended to the URL and the image is requested at 300 by 300.
        if (!StringUtils.isEmpty(activity.userInfo.getIcon()))
            bitmap.display(imageView, activity.userInfo.getIcon() + "?t=full", false, 300, 300);
    }
}
