/*
 * Stores strings in a private SharedPreferences file, with each key name replaced by its MD5 hash
 * text and each value encrypted by CryptoUtil with encryptionKey and then Base64-encoded; reads
 * reverse both steps. Int and long values are written as decimal strings through putString and
 * parsed back on read. The default key is the MD5 hash of the app's first signing certificate, or
 * a fixed fallback string when that cannot be obtained. Values can only be read back with the same
 * encryption key they were written with.
 */
package com.cynovio.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.cynovio.android.CynoVioLog;
import com.cynovio.android.security.HashAlgorithm;

import java.security.NoSuchAlgorithmException;


/**
 * Encrypted SharedPreference.
 */
@SuppressWarnings("WeakerAccess")
public class SecurePreferences
{
    public static final String TAG = "SecurePreferences";

    public final Context context;
    public final String preferenceName;
    public final String encryptionKey;

    /**
     * Constructs.
     *
     * @param context Context.
     * @param name Name for the SharedPreferences.
     */
    public SecurePreferences(Context context, String name)
    {
        // The key is derived once, at construction, and is not recomputed on later calls.
        this(context, name, getSignatureHash(context));
    }

    /**
     * Constructs.
     *
     * @param context Context.
     * @param name Name for the SharedPreferences.
     * @param encryptionKey Key to be used for encryption and decryption.
     */
    public SecurePreferences(Context context, String name, String encryptionKey)
    {
        this.context = context;
        this.preferenceName = name;
        this.encryptionKey = encryptionKey;
    }

    /**
     * Retrieves a signature of the current application, and generates a MD5 hash for it.
     *
     * @param context Context.
     *
     * @return Hash value of the signature.
     */
    public static String getSignatureHash(Context context)
    {
        PackageInfo packageInfo = null;
        try
        {
            packageInfo = context.getPackageManager()
                                 .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        String signatureHash;
        // A missing package entry leaves packageInfo null after the catch, so it lands in this
        // fallback branch.
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length <= 0)
        {
            CynoVioLog.w(TAG, "Failed to get application information or signature.");
            signatureHash = "5ae24d42f8d84068823a3838c285e9da"; // fallback value
        }
        else
        {
            try
            {
                // Only the first signature is hashed, even when the package has several.
                signatureHash = HashAlgorithm.md5().hash(packageInfo.signatures[0].toByteArray()).toString();
            }
            catch (NoSuchAlgorithmException e)
            {
                signatureHash = "5ae24d42f8d84068823a3838c285e9da"; // fallback value
            }
        }

        return signatureHash;
    }

    /**
     * A missing, undecryptable or non-numeric value all yield defaultValue; for example, a stored
     * "abc" returns defaultValue.
     */
    public int getInt(String key, int defaultValue)
    {
        String value = getString(key);
        if (value != null)
        {
            try
            {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    /**
     * Only a missing value yields defaultValue; a stored value that is not a number makes
     * Long.parseLong throw NumberFormatException to the caller.
     */
    public long getLong(String key, long defaultValue)
    {
        String value = getString(key);
        if (value == null)
        {
            return defaultValue;
        }

        return Long.parseLong(value);
    }

    public String getString(String key)
    {
        SharedPreferences sharedPreferences = getPreferences();
        try
        {
            // The key is hashed exactly as in putString and remove, so all three address the same
            // entry.
            String encrypted = sharedPreferences.getString(HashAlgorithm.md5().hash(key).toString(), null);
            if (encrypted != null)
            {
                return decrypt(encrypted);
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }

        // Null covers an absent entry, an unavailable MD5, invalid Base64 and a null result from
        // decryption alike.
        return null;
    }

    public String getString(String key, String defaultValue)
    {
        String value = getString(key);
        if (value != null)
        {
            return value;
        }

        return defaultValue;
    }

    public void putInt(String key, int value)
    {
        putString(key, String.valueOf(value));
    }

    public void putLong(String key, long value)
    {
        putString(key, String.valueOf(value));
    }

    /**
     * If MD5 is unavailable, nothing is written and the failure is only printed.
     */
    public void putString(String targetKey, String value)
    {
        SharedPreferences.Editor editor = getPreferences().edit();
        try
        {
            editor.putString(HashAlgorithm.md5().hash(targetKey).toString(), encrypt(value));
            // apply queues the write asynchronously and reports no error to the caller.
            editor.apply();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
    }

    public void remove(String targetKey)
    {
        try
        {
            String hash = HashAlgorithm.md5().hash(targetKey).toString();
            getPreferences().edit().remove(hash).apply();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
    }

    private String decrypt(final String value)
    {
        byte[] decode;
        try
        {
            // NO_WRAP matches the flag used in encrypt, so the stored text has no line breaks to
            // strip.
            decode = Base64.decode(value, Base64.NO_WRAP);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            return null;
        }

        // Key and plaintext bytes use the platform default charset, the same one that encrypt
        // uses.
        byte[] decrypt = CryptoUtil.decrypt(decode, encryptionKey.getBytes());
        return decrypt != null ? new String(decrypt) : null;
    }

    private String encrypt(final String value)
    {
        byte[] encrypted = CryptoUtil.encrypt(value.getBytes(), encryptionKey.getBytes());
        return encrypted == null ? null : Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private SharedPreferences getPreferences()
    {
        // Fetched again on each call, so the named file is shared with any other code that opens
        // the same name.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }
}
