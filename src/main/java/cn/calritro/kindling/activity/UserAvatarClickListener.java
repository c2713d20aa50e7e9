/*
 * Shows the user's avatar at full size in a cancelable dialog when the avatar is tapped, loads the
 * image with FinalBitmap, and dismisses the dialog when its container is tapped.
 */
package cn.calritro.kindling.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;

import net.tsz.afinal.FinalBitmap;

final class UserAvatarClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    UserAvatarClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(fragment.context).create();
        // show() comes before setContentView on the window because AlertDialog installs its own
        // layout when first shown, which would replace content set earlier.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_user_avatar);

        View alertContainer = window.findViewById(R.id.tips_container);
        alertContainer.setOnClickListener(new AvatarDialogDismissListener(this, dialog));

        ImageView imageView = (ImageView) window.findViewById(R.id.user_avatar_image);
        FinalBitmap fb = FinalBitmap.create(fragment.context);
        fb.configLoadingImage(R.drawable.default_avatar);
        fb.configLoadfailImage(R.drawable.default_avatar);
        // The icon URL gets "?t=full" appended and is loaded at 300 by 300; with an empty icon
        // nothing is loaded and the view keeps its layout image.
        if (!StringUtils.isEmpty(AppConfig.myInfo.getIcon())) {
            fb.display(imageView, AppConfig.myInfo.getIcon() + "?t=full", false, 300, 300);
        }
    }
}
