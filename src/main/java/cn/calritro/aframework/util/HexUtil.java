/*
 * Converts byte arrays to uppercase hex, and passes bytes to and from text through TextCodec,
 * returning null when a conversion throws.
 */
package cn.calritro.aframework.util;

import codec.text.binary.TextCodec;

import java.io.UnsupportedEncodingException;

public final class HexUtil {

	public static String toHexString(byte[] b) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < b.length; ++i) {

			// Maps the signed byte to 0–255, then emits the high nibble followed by the low
			// nibble: -1 becomes 255, written "FF", and 10 becomes "0A".
			int op = b[i] < 0 ? b[i] + 256 : b[i];
			int dLow = op % 16;
			int dHigh = op / 16;
			buffer.append(HEX_DIGITS[dHigh] + HEX_DIGITS[dLow]);

		}
		return buffer.toString();
	}

	private final static String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

	public static String decodeToString(byte[] input) {
		String output = null;
		try {
			byte[] tobytes = TextCodec.encode(input);
			output = new String(tobytes, "utf8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (RuntimeException re) {
			re.printStackTrace();
		}
		return output;
	}

	public static byte[] encodeToBytes(String input) {
		byte[] output = null;
		try {
			// A null input also throws inside the try, so it yields null.
			output = TextCodec.decode(input.getBytes("utf8"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return output;
	}
}
