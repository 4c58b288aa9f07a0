/*
 * Hashes a key into a fixed 32-character name.
 */
package com.ys.resemble.widgets.cachemanager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns any key into one DiskLruCache accepts: its MD5 in lower-case hex.
 */
public class KeyHasher {

    public static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte gives two digits even for negative bytes, so the 16 digest bytes
                // always make 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected. If it happens,
            // it surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
