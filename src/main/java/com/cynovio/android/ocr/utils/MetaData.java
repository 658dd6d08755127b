/*
 * Loads the application's manifest meta-data Bundle once at construction and reads string entries
 * from it, returning null or the given default when the app has no meta-data bundle.
 */
package com.cynovio.android.ocr.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaData {
    public final Bundle metaData;

    public static MetaData from(Context context) throws PackageManager.NameNotFoundException {
        return new MetaData(context);
    }

    public MetaData(Context context) throws PackageManager.NameNotFoundException {
        // The package lookup can throw NameNotFoundException, and metaData is null when the
        // manifest declares no meta-data.
        this.metaData = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
        ).metaData;
    }

    public String getString(String key) {
        if (metaData == null) {
            return null;
        }

        return metaData.getString(key);
    }

    public String getString(String key, String defaultValue) {
        if (metaData == null) {
            return defaultValue;
        }

        return metaData.getString(key, defaultValue);
    }
}
