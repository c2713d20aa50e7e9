/* Part of the backend stand-in: splits a multipart/form-data body into its named parts. */
package kindling.stub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Multipart {
	static Map<String, byte[]> parse(byte[] body, String boundary) {
		Map<String, byte[]> parts = new HashMap<>();
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length + 2;
			int next = indexOf(body, delim, start);
			if (next < 0 || start >= body.length) {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			int n = head.indexOf("name=\"");
			if (n >= 0) {
				// Only the name is read from each part's headers, so filename and Content-Type are
				// dropped, and a repeated name keeps just its last part.
				String name = head.substring(n + 6, head.indexOf('"', n + 6));
				parts.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
			}
			pos = next;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
