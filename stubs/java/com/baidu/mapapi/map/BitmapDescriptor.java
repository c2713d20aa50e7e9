// Stand-in for Baidu's map SDK BitmapDescriptor: an image for a marker, here a drawable resource
// that the map decodes when it first draws it.
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    final int resourceId;
    private Bitmap bitmap;
    private boolean decoded;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The decoded image, or null when the resource is missing or no bitmap. */
    Bitmap bitmap(Resources resources) {
        if (!decoded) {
            decoded = true;
            try {
                bitmap = BitmapFactory.decodeResource(resources, resourceId);
            } catch (Resources.NotFoundException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
