/*
 * Hashes a file's bytes with a named MessageDigest algorithm and returns the result as lowercase
 * hex, with MD5 and SHA-256 shortcuts.
 */
package com.telsarix.enginesdk;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class DigestUtils {

    public static String getFileMD5(String fileName) throws Exception {
        return getFileDigest(fileName, "MD5");
    }

    public static String getFileSHA256(String fileName) throws Exception {
        return getFileDigest(fileName, "SHA-256");
    }

    public static String getFileDigest(String fileName, String algorithm) throws Exception {
        FileInputStream fis = null;
        try {
            File file = new File(fileName);
            MessageDigest msgDigest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[1024];
            StringBuilder sb = new StringBuilder();

            // A missing file yields null. An unknown algorithm has already thrown
            // NoSuchAlgorithmException from getInstance before this check.
            if (!file.exists()) {
                return null;
            }

            fis = new FileInputStream(file);

            int len;
            while ((len = fis.read(buffer)) != -1) {
                msgDigest.update(buffer, 0, len);
            }

            for (byte b : msgDigest.digest()) {
                // Each byte becomes two hex digits, so SHA-256 yields 64 characters and MD5 yields
                // 32.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } finally {
            if (fis != null) fis.close();
        }
    }
}
