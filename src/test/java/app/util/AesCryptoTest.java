/*
 * Checks that AesCrypto.decrypt reads text of the form encoded salt, ']', encoded IV, ']', encoded
 * AES/CBC/PKCS5Padding ciphertext. It must return the plain text for the password the key was
 * derived from, throw a GeneralSecurityException for any other password, and throw
 * IllegalArgumentException when the text does not split into three parts.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesCryptoTest {

    /**
     * Seals text in that form with a key from AesCrypto.deriveKey over the same salt; salt and IV
     * are fixed 16-byte strings, so the result is the same on every run.
     */
    private static String encrypt(String text, String password) throws Exception {
        byte[] salt = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, AesCrypto.deriveKey(password, salt), new IvParameterSpec(iv));
        return AesCrypto.encode(salt) + "]" + AesCrypto.encode(iv) + "]"
                + AesCrypto.encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void decryptsSaltIvCiphertextWithTheRightPasswordOnly() throws Exception {
        String sealed = encrypt("user,pass,site", "master");
        assertEquals("user,pass,site", AesCrypto.decrypt(sealed, "master"));
        assertThrows(java.security.GeneralSecurityException.class, () -> AesCrypto.decrypt(sealed, "other"));
    }

    @Test
    public void rejectsTextWithoutThreeParts() {
        // A single ']' yields only two parts.
        assertThrows(IllegalArgumentException.class, () -> AesCrypto.decrypt("abc]def", "master"));
    }
}
