/*
 * Runs off the main thread: it takes the file name after the last slash of activity.imageName,
 * decodes the image from the stream the activity opens, and passes bitmap and name to saveBitmap.
 */
package cn.calritro.kindling.view;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** 保存图片的线程，直接调用run即可执行保存图片 */
final class SaveImageTask implements Runnable {

  final ImageActivity activity;

  SaveImageTask(ImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      // 从路径中获取图片的名称
      activity.imageUrl = activity.imageName.substring(activity.imageName.lastIndexOf("/") + 1);
      InputStream in = ImageActivity.openStream(activity.imageName);
      try {
        activity.bitmap = BitmapFactory.decodeStream(in);
      } finally {
        if (in != null) {
          try {
            in.close();
          } catch (IOException ignored) {
          }
        }
      }
      // 保存图片
      activity.saveBitmap(activity.bitmap, activity.imageUrl);
    } catch (Exception e) {
      // Any failure, in naming, decoding or saving, posts message 2 to the activity's handler.
      activity.handler.sendEmptyMessage(2);
      e.printStackTrace();
    }
  }

}
