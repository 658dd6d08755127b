// Stand-in for the quariro m-IDReader OCR library's com.quariro.mobile.util.CommonUtils: only the logging
// helper its callers use so far (level "v", "d", "i", "w" or "e", as android.util.Log), and saveDataFile, which
// copies a data file (a recognizer lexicon) from the app's assets into its files directory and returns its path.
package com.quariro.mobile.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public final class CommonUtils {

    private static final String TAG = "m-IDReader";

    private CommonUtils() {
    }

    public static void log(String level, String message) {
        if (message == null) {
            return;
        }
        if ("e".equals(level)) {
            Log.e(TAG, message);
        } else if ("w".equals(level)) {
            Log.w(TAG, message);
        } else if ("i".equals(level)) {
            Log.i(TAG, message);
        } else if ("v".equals(level)) {
            Log.v(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }

    public static String saveDataFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open(fileName)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                file.delete();
                log("e", "saveDataFile " + fileName + ": " + e);
                return null;
            }
        }
        return file.getAbsolutePath();
    }
}
