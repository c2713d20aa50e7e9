/*
 * Multipart request body that routes its serialization through ProgressOutputStream, so the
 * listener hears about every byte of the parts and boundaries as it is written.
 */
package cn.calritro.aframework.network;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public final class ProgressMultipartEntity extends MultipartEntity {
	private final ProgressListener listener;

	public ProgressMultipartEntity(ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public final void writeTo(OutputStream outStream) throws IOException {
		super.writeTo(new ProgressOutputStream(outStream, this.listener));
	}
}
