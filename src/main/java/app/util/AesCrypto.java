/*
 * Decrypts a password-protected string. It splits the input into salt, IV and ciphertext and
 * Base64-decodes each part. It then derives an AES key from the password and salt, decrypts with
 * AES/CBC/PKCS5Padding and reads the result as UTF-8.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

// Decrypts data with AES using a key derived from a given password
public class AesCrypto {

  public static final SecureRandom random = new SecureRandom();

  // input format: salt]iv]ciphertext, each part Base64 encoded
  public static String decrypt(String encryptedMessage, String password) throws GeneralSecurityException {
    String[] parts = encryptedMessage.split("]");
    // split drops trailing empty parts, so "a]b]" gives two parts and is rejected here, before any
    // decoding.
    if (parts.length != 3) {
      throw new IllegalArgumentException("Invalid encrypted text format");
    }

    byte[] salt = decodeBase64(parts[0]);
    byte[] iv = decodeBase64(parts[1]);
    byte[] ciphertext = decodeBase64(parts[2]);

    SecretKey key = deriveKey(password, salt);

    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
    byte[] decrypted = cipher.doFinal(ciphertext);
    return new String(decrypted, StandardCharsets.UTF_8);
  }

  public static SecretKey deriveKey(String password, byte[] salt) {
    try {
      // PBKDF2 with HMAC-SHA1, 1000 iterations and a 256-bit output; the same password and salt
      // always give the same key.
      PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      byte[] key = factory.generateSecret(spec).getEncoded();
      return new SecretKeySpec(key, "AES");
    } catch (GeneralSecurityException e) {
      // Checked errors are wrapped as unchecked, so callers of deriveKey need not declare them.
      throw new RuntimeException(e);
    }
  }

  public static byte[] decodeBase64(String str) {
    // NO_WRAP means no line breaks, matching encode.
    return Base64.decode(str, Base64.NO_WRAP);
  }

  public static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }
}
