package com.jz.jxzparents.utils.encodeutil;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA public-key encryption for values sent to the server (e.g. the refresh token).
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** PKCS#1 v1.5 padding takes 11 bytes of every block. */
    private static final int PADDING_BYTES = 11;

    /**
     * Encrypts data (as UTF-8) with a Base64 X.509 public key; line breaks in the key are allowed.
     * Data longer than one block is encrypted block by block and the blocks are joined. Returns
     * the ciphertext in Base64 without line breaks, or "" when the key or the encryption fails.
     */
    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            int blockSize = key.getModulus().bitLength() / 8 - PADDING_BYTES;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < plain.length; offset += blockSize) {
                int length = Math.min(blockSize, plain.length - offset);
                out.write(cipher.doFinal(plain, offset, length));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
