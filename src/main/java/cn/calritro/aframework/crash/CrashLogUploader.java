/*
 * Finds the crash logs that CrashHandler left in the app's files directory and hands each one to a
 * FileUploadTask, whose LogUploadListener deletes the file once its upload finishes. uploadLogs
 * rebuilds the file list on every call, and after each upload it replaces the uploader field, so
 * the field holds a task this class has not used yet when the method returns.
 */
package cn.calritro.aframework.crash;

import android.content.Context;

import cn.calritro.aframework.network.FileUploadTask;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CrashLogUploader {

  final String tag = CrashLogUploader.class.getName();
  private List<String> logFiles;
  private Context context;
  private FileUploadTask uploader;
  private static String filePrefix = "err";

  /**
   * 构造方法
   */
  public CrashLogUploader(Context context, FileUploadTask uploader) {
    this.context = context;
    this.uploader = uploader;
    // The listener is registered here because the first file goes out on the uploader passed in;
    // later tasks get their listener from createUploader.
    uploader.setCallback(new LogUploadListener(this));
  }

  /**
   * 发送日志文件到服务器
   */
  public final void uploadLogs() {
    logFiles = new ArrayList<String>();
    // 遍历本地文件记录
    File[] files = context.getFilesDir().listFiles();
    for (File file : files) {
      // Matches the names CrashHandler writes, such as err_ followed by a 17-digit timestamp and
      // .log.
      if (file.getName().startsWith(filePrefix + "_")) {
        logFiles.add(file.getAbsolutePath());
      }
    }
    Logger.debug(tag, "find " + logFiles.size() + " exception log files");
    // 发送所有错误记录
    for (String file : logFiles) {
      Logger.debug(tag, "exception log file " + file + " start upload");
      uploader.uploadFile(filePrefix, file);
      // An AsyncTask runs once: the next file goes out on a task of its own.
      uploader = NetManager.createUploader(new LogUploadListener(this));
    }
  }

}
