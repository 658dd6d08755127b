package com.telsarix.enginesdk;

import android.content.Context;
import android.content.UriPermission;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

/**
 * Helpers shared by the engine classes: streams and files, HTTP bodies, network type, keys.
 */
public class SDKUtils {

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int NETWORK_NOT_CONNECTED = -1;
    private static final int TYPE_OTHERS = -1;
    private static final int TYPE_MOBILE = 0;
    private static final int TYPE_WIFI = 1;

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void close(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignore) {
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean copyStream(InputStream is, OutputStream os) {
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies an asset to destPath and gives the copy the modification time lastModified (0 keeps
     * the current time). Returns 0, or -1 when the copy failed.
     */
    public static int copyFromAsset(Context context, String assetName, String destPath, long lastModified) {
        InputStream is = null;
        OutputStream os = null;
        File dest = new File(destPath);
        try {
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            is = context.getAssets().open(assetName);
            os = new FileOutputStream(dest);
            if (!copyStream(is, os)) {
                return -1;
            }
        } catch (IOException e) {
            return -1;
        } finally {
            close(is);
            close(os);
        }
        if (lastModified > 0 && !dest.setLastModified(lastModified)) {
            return -1;
        }
        return 0;
    }

    /**
     * The type of the active network: 1 Wi-Fi, 0 mobile, -1 other or none (the values of
     * AntiVirus.NETWORK_TYPE and Updater.NETWORK_NOT_CONNECTED).
     */
    @SuppressWarnings("deprecation")
    public static int getConnectedNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NOT_CONNECTED;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        return TYPE_OTHERS;
    }

    /** True from Android 10 on, where files outside the app are reached through URIs only. */
    public static boolean isScopedStorageRequired(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }

    /** True when the app holds a persisted read permission on the tree or document URI. */
    public static boolean checkFileUriAccessPermission(Context context, Uri uri) {
        if (uri == null) return false;
        for (UriPermission p : context.getContentResolver().getPersistedUriPermissions()) {
            if (p.isReadPermission() && p.getUri().equals(uri)) {
                return true;
            }
        }
        return false;
    }

    public static byte[] intToByteArray(int value) {
        return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /** An X.509 (SubjectPublicKeyInfo) public key given as Base64 text; null if it cannot be read. */
    public static PublicKey getPublicKey(byte[] base64Key, String algorithm) {
        try {
            byte[] der = Base64.decode(base64Key, Base64.DEFAULT);
            return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(der));
        } catch (Exception e) {
            return null;
        }
    }

    /** A form body with one field: key=URL-encoded value. */
    public static String buildRequest(String key, String value) throws IOException {
        return key + "=" + URLEncoder.encode(value, "UTF-8");
    }

    public static void writeStream(HttpURLConnection conn, String body) throws IOException {
        OutputStream os = conn.getOutputStream();
        try {
            os.write(body.getBytes("UTF-8"));
            os.flush();
        } finally {
            close(os);
        }
    }

    public static String readStream(HttpURLConnection conn) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(line);
            }
            return sb.toString();
        } finally {
            close(reader);
        }
    }

    /**
     * Downloads the body to filePath. Returns 0 when the whole body was written, -18 when the
     * server has no such file (HTTP 404), -1 on other failures.
     */
    public static int fileDown(HttpURLConnection conn, String filePath) {
        InputStream is = null;
        OutputStream os = null;
        try {
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return -18;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            is = conn.getInputStream();
            os = new FileOutputStream(filePath);
            return copyStream(is, os) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        } finally {
            close(is);
            close(os);
        }
    }
}
