/*
 * Reads a string from a Bundle and throws IllegalStateException naming the key when the value is
 * missing or null.
 */
package com.cynovio.android.ocr.utils;

import android.os.Bundle;

public class BundleUtils {
    public static String requireString(Bundle bundle, String key) {
        String value = bundle.getString(key);
        if (value != null) {
            return value;
        }

        throw new IllegalStateException("The value of \"" + key + "\" cannot be null.");
    }
}
