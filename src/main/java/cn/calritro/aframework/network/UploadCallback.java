/*
 * Called after an upload ends with its path and response, either of which may be null.
 */
package cn.calritro.aframework.network;

public interface UploadCallback {
	void onUploadFinished(String filePath, String json);
}
