/*
 * Opens the full-screen image viewer on the tapped album photo. It turns the user's album string
 * into a list and passes the list with the tapped position.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.view.ImageActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenAlbumImageListener implements AdapterView.OnItemClickListener {
    final UserInfoActivity activity;

    OpenAlbumImageListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> imageList = new ArrayList<String>();
        // The album is one comma-separated string. For example "a.jpg,b.jpg" gives two entries,
        // and an empty string gives a single empty entry.
        String[] imgArr = activity.userInfo.getAlbum().split(",");

        for (int i = 0; i < imgArr.length; i++) {
            imageList.add(imgArr[i]);
        }

        Intent intent = new Intent(activity.context, ImageActivity.class);
        intent.putStringArrayListExtra("image", (ArrayList<String>) imageList);
        // The grid position is passed as "location" so the viewer starts on the tapped image. This
        // assumes grid positions match the order of the split list.
        intent.putExtra("location", position);
        activity.startActivity(intent);
    }
}
