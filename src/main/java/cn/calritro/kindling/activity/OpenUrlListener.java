/*
 * Dialog button handler that opens its stored URL with an ACTION_VIEW intent started from
 * MainActivity, so the system picks the app that handles it.
 */
package cn.calritro.kindling.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final String url;

    OpenUrlListener(MainActivity a, String url) {
        activity = a;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
        activity.startActivity(it);
    }
}
