/*
 * Encrypts UTF-8 strings with AES under a caller-supplied or embedded key and returns the
 * ciphertext as Base64. encryptDefault wraps the whole chain and turns any failure into an empty
 * string.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    /**
     * 提供默认的加密方式，不需要用户传入key
     */
    public static String encryptDefault(String content) {
        try {
            // The default key is stored Base64-encoded and decoded on each call. Any exception
            // from decoding or encryption is printed, and the method then falls back to "".
            byte[] key = Base64.decode("cGRkYW5kcm9pZC5jYXRvbg==", Base64.DEFAULT);
            return encryptToBase64(content, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 使用AES对字符串加密并将加密后的数据进行base64编码
     * @param content 要加密的字符串
     * @param key      加密需要的key
     * @return 加密后进行base64编码的字符串
     */
    public static String encryptToBase64(String content, byte[] key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] secretdata = encryptAes(content, key);
        return encodeBase64(secretdata);
    }

    public static String encodeBase64(byte[] data) {
        // Base64.DEFAULT inserts line breaks in long output and ends with a newline, so callers
        // that compare or embed the result may need to trim it.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * 使用AES加密原始字符串
     */
    public static byte[] encryptAes(String content, byte[] aesKey) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);
        // The cipher transformation name is kept Base64-encoded and is decoded to UTF-8 here
        // before Cipher.getInstance. The key length must suit AES, or init throws
        // InvalidKeyException.
        byte[] bytes = Base64.decode("QUVTL0VDQi9QS0NTNVBhZGRpbmc=", Base64.DEFAULT);
        String transfromation = new String(bytes, Charset.forName("UTF-8"));
        Cipher cipher = Cipher.getInstance(transfromation);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        return cipher.doFinal(content.getBytes("utf-8"));
    }
}
