/*
 * Encrypts and decrypts UTF-8 text with AES/ECB/PKCS7Padding from the Bouncy Castle provider,
 * using a key built by createKeySpec. encrypt passes the ciphertext through
 * HexUtil.decodeToString, and decrypt undoes that with HexUtil.encodeToBytes, so decrypt accepts
 * what encrypt returns. Both methods return null on failure instead of throwing.
 */
package cn.calritro.aframework.crypto;

import cn.calritro.aframework.util.HexUtil;

import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class AesCipher {

	public static String encrypt(String originText) {
		String result = null;
		try {
			byte[] byKey = "YOUR_AES_KEY".getBytes("utf-8");

			// Registers Bouncy Castle so the "BC" lookup below can resolve. Security.addProvider
			// ignores a provider whose name is already installed, so repeated calls add no
			// duplicates.
			Security.addProvider(new BouncyCastleProvider());
			SecretKeySpec sks = createKeySpec("YOUR_AES_KEY");
			Cipher cipher = Cipher
					.getInstance("AES/ECB/PKCS7Padding", "BC");// 创建密码器

			byte[] byIv = new byte[16];

			Arrays.fill(byIv, (byte) 0);

			IvParameterSpec iv = new IvParameterSpec(byIv);

			cipher.init(Cipher.ENCRYPT_MODE, sks);// 初始化

			byte[] encrypted = cipher.doFinal(originText.getBytes("utf-8"));

			String str = HexUtil.toHexString(encrypted);
			System.out.println(str);

			result = HexUtil.decodeToString(encrypted);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	public static String decrypt(String message) {
		String original;
		try {
			Security.addProvider(new BouncyCastleProvider());
			SecretKeySpec sks = createKeySpec("YOUR_AES_KEY");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
			cipher.init(Cipher.DECRYPT_MODE, sks);
			byte[] encryPasswd = HexUtil.encodeToBytes(message);
			byte[] decrypted = cipher.doFinal(encryPasswd);
			original = new String(decrypted, "utf-8");
		} catch (Exception e) {
			original = null;
		}
		return original;
	}

	/**
	 * Builds a 16-byte AES key from the first 16 UTF-8 bytes of the password and zero-fills the
	 * rest. A 12-byte password leaves bytes 12 to 15 zero, and a 20-byte password loses its last 4
	 * bytes.
	 */
	private static SecretKeySpec createKeySpec(String password)
			throws UnsupportedEncodingException {
		int MIN_LENGTH = 16;// 密钥长度
		byte[] data = new byte[MIN_LENGTH];
		Arrays.fill(data, (byte) 0);
		byte[] passdata = password.getBytes("UTF-8");
		int len = passdata.length < MIN_LENGTH ? passdata.length : MIN_LENGTH;
		System.arraycopy(passdata, 0, data, 0, len);
		return new SecretKeySpec(data, "AES");
	}
}
