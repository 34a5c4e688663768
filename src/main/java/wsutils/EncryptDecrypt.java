/*
 * Encrypts a string's UTF-8 bytes with AES under the settings key and writes the result as
 * URL-safe Base64 without padding; decryptedString runs these steps in reverse. Errors from the
 * key or the cipher become IllegalArgumentException.
 */
package wsutils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import plconfig.PLConfig;

/**
 * AES with the key of the settings, its output as URL-safe Base64, for the
 * project id in the project page's URL.
 */
public class EncryptDecrypt {

	public static String encryptedString(String plain) {
		byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
		return Base64.getUrlEncoder().withoutPadding().encodeToString(encrypted);
	}

	public static String decryptedString(String encrypted) {
		byte[] plain = cipher(Cipher.DECRYPT_MODE, Base64.getUrlDecoder().decode(encrypted));
		return new String(plain, StandardCharsets.UTF_8);
	}

	private static byte[] cipher(int mode, byte[] input) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// AES accepts the key only when its UTF-8 bytes number 16, 24 or 32.
			cipher.init(mode, new SecretKeySpec(PLConfig.CIPHER_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
			return cipher.doFinal(input);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("EncryptDecrypt: " + e.getMessage(), e);
		}
	}
}
