/*
 * Passes writes straight through to the wrapped stream, then tells the listener how many bytes
 * went out.
 */
package cn.calritro.aframework.network;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {
	private long bytesWritten;
	private final ProgressListener listener;

	public ProgressOutputStream(OutputStream outStream, ProgressListener listener) {
		super(outStream);
		this.listener = listener;
		this.bytesWritten = 0L;
	}

	@Override
	public final void write(int oneByte) throws IOException {
		this.out.write(oneByte);
		++this.bytesWritten;
		this.listener.onBytesWritten(1L);
	}

	/**
	 * Overridden so an array goes to the wrapped stream in one call; the FilterOutputStream
	 * default writes it byte by byte.
	 */
	@Override
	public final void write(byte[] buffer, int offset, int length)
			throws IOException {
		this.out.write(buffer, offset, length);
		this.bytesWritten += length;
		this.listener.onBytesWritten(length);
	}
}
