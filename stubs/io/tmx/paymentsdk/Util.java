// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Manifest check and memory logging helpers.
package io.tmx.paymentsdk;

import android.content.pm.ResolveInfo;
import android.os.Debug;
import android.util.Log;

public class Util {

    private static final String TAG = "io.tmx.paymentsdk";

    /**
     * Null when the activity is declared in the manifest, otherwise the error to report.
     */
    public static String manifestHasConfigChange(ResolveInfo resolveInfo, Class<?> activityClass) {
        if (resolveInfo == null) {
            return String.format("Didn't find %s in the AndroidManifest.xml", activityClass.getName());
        }
        return null;
    }

    public static void logNativeMemoryStats() {
        Log.d(TAG, "Native memory: allocated=" + Debug.getNativeHeapAllocatedSize()
                + " free=" + Debug.getNativeHeapFreeSize()
                + " size=" + Debug.getNativeHeapSize());
    }
}
