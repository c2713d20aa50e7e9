/*
 * Supplies the crash log's header text and reacts after CrashHandler writes the log.
 */
package cn.calritro.aframework.crash;

public interface CrashCallback {

  /**
   * 系统崩溃日志的头信息
   */
  public String getHeader();

  /**
   * 系统崩溃后的回调
   */
  public void onCrashed();

}
