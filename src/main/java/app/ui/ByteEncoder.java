package app.ui;

import android.util.Base64;

/**
 * Base64-encodes bytes with NO_WRAP, so the result is a single line with no line breaks and keeps
 * its padding.
 */
public class ByteEncoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
