/*
 * Is told how many bytes each stream write has just sent.
 */
package cn.calritro.aframework.network;

public interface ProgressListener {
	void onBytesWritten(long bytes);
}
