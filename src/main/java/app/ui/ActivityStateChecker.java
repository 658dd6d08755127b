/*
 * Static helpers that say whether an Activity or Fragment can still be used, fetch request
 * headers, and encrypt or decrypt text with a string key. All six Activity checks return
 * ActivityUtils.isAlive, so they differ only in name. Encryption runs the text's bytes through
 * crypt and Base64-encodes the output without line breaks. Decryption Base64-decodes first and
 * returns crypt's raw bytes.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Activity 상태 확인 (ActivityUtils 와 같은 일)
 */
public final class ActivityStateChecker {

    private ActivityStateChecker() {
    }

    public static boolean isAlive(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isActive(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isValidState(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isActivityValid(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isAvailable(Activity activity) {
        return ActivityUtils.isAlive(activity);
    }

    public static boolean isFragmentAlive(Fragment fragment) {
        // True only when the fragment is non-null, added and not detached, and its host activity
        // passes isAlive; a null host activity fails that last check.
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && ActivityUtils.isAlive(fragment.getActivity());
    }

    public static HashMap<String, String> buildHeaders(Context context) {
        return RequestParams3.buildHeaders(context, null);
    }

    public static String encrypt(long key, String text) throws GeneralSecurityException {
        // The long becomes its decimal text, e.g. 12345 gives the five-character key "12345",
        // which crypt then pads.
        return encrypt(String.valueOf(key), text);
    }

    public static byte[] decrypt(long key, String text) throws GeneralSecurityException {
        return decrypt(String.valueOf(key), text);
    }

    public static String encrypt(String key, String text) throws GeneralSecurityException {
        return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, key, text.getBytes()), Base64.NO_WRAP);
    }

    public static byte[] decrypt(String key, String text) throws GeneralSecurityException {
        return crypt(Cipher.DECRYPT_MODE, key, Base64.decode(text, Base64.NO_WRAP));
    }

    private static byte[] crypt(int mode, String keyText, byte[] data) throws GeneralSecurityException {
        String algorithm = StringDecoder.decode("", (short) (DecodeSeed.value() ^ 0x3b18));
        // Keys over 16 characters keep only their first 16, e.g. a 20-character key is cut and the
        // padding loop below never runs.
        StringBuilder keyBuilder = new StringBuilder(keyText.length() > 16 ? keyText.substring(0, 16) : keyText);
        String pad = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x4533));
        // Appends pad once for each character the key falls short of 16, e.g. 11 times for a
        // five-character key; the key bytes then come from the platform default charset.
        for (int length = keyText.length(); length < 16; length++) {
            keyBuilder.append(pad);
        }
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(mode, new SecretKeySpec(keyBuilder.toString().getBytes(), algorithm));
        return cipher.doFinal(data);
    }
}
