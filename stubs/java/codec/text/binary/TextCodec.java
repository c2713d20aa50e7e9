/*
 * Stand-in for the shrunk text codec library the app was built with (codec.text.binary.TextCodec):
 * turns bytes into their Base64 text form and back, handing the work on to java.util.Base64.
 */
package codec.text.binary;

import java.util.Base64;

public final class TextCodec {

	private TextCodec() {
	}

	/** Bytes to the ASCII bytes of their Base64 text (standard alphabet, padded, no line breaks). */
	public static byte[] encode(byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	/** ASCII bytes of Base64 text back to the bytes; line breaks in the text are skipped. */
	public static byte[] decode(byte[] text) {
		return Base64.getMimeDecoder().decode(text);
	}
}
