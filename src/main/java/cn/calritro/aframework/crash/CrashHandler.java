/*
 * Acts as a thread's uncaught-exception handler. It writes one log file per crash into the app's
 * files directory, holding the callback's header, the SDK level, the device model and the stack
 * trace, and then runs the callback's onCrashed. CrashLogUploader later finds these files by their
 * err_ prefix.
 */
package cn.calritro.aframework.crash;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 应用线程异常处理类，将异常信息保存到本地日志文件
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

  private Context context;
  CrashCallback callback;

  /**
   * 构造方法
   */
  public CrashHandler(Context context, CrashCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable ex) {
    try {
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      ex.printStackTrace(printWriter);
      // This call is inside the try, so a null callback or a throwing getHeader ends in the
      // process being killed.
      String header = callback.getHeader();
      String OS = "Android " + Build.VERSION.SDK_INT + "\r\n";
      String model = Build.MODEL + "\r\n";
      String errorMsg = stringWriter.toString();
      File filePath = context.getFilesDir();
      // 存储错误信息到本地
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
      // The millisecond timestamp keeps two crashes within the same second from sharing a file.
      File logFile = new File(filePath, "err_" + dateFormat.format(new Date()) + ".log");
      FileWriter writer = new FileWriter(logFile);
      // The header is written as is, directly before the dashes, so it needs its own trailing line
      // break to stand on a separate line.
      writer.write(header + "--------------------------\r\nOS:" + OS + "Model:" + model + "--------------------------\r\n" + errorMsg);
      writer.flush();
      writer.close();
      // 非主线程：中断出错线程，另起带Looper的线程回调；主线程：直接回调
      if (thread.getId() != 1) {
        thread.interrupt();
        new CrashRestartThread(this).start();
      } else {
        callback.onCrashed();
      }
    } catch (Exception e) {
      // 如果给待处理的异常时，发生新的异常，结束进程
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }

}
