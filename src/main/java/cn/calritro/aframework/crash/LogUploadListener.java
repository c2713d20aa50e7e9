/*
 * Upload callback for CrashLogUploader: once a log file's upload finishes, it deletes that local
 * file and logs the event under the uploader's tag.
 */
package cn.calritro.aframework.crash;

import cn.calritro.aframework.network.UploadCallback;
import cn.calritro.aframework.util.Logger;

import java.io.File;

final class LogUploadListener implements UploadCallback {
  final CrashLogUploader driver;

  LogUploadListener(CrashLogUploader driver) {
    this.driver = driver;
  }

  @Override
  public final void onUploadFinished(String file, String result) {
    // The result string is not read; deletion depends only on this callback firing.
    new File(file).delete();
    Logger.debug(driver.tag, "exception log file " + file + " upload complate");
  }

}
