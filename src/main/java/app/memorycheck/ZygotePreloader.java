/*
 * Logs the ApplicationInfo passed to the zygote preload hook, and declares a native method zl
 * taking any object.
 */
package app.memorycheck;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;

import com.telsarix.enginesdk.SDKLogger;

public class ZygotePreloader implements ZygotePreload {

    public static final String TAG = "b";

    @Override
    public void doPreload(ApplicationInfo applicationInfo) {
        SDKLogger.instanLog(TAG, "dJ-C`^i_O~XmCFB_a\u007fxC`" + applicationInfo.toString());
    }

    public static native int zl(Object obj);
}
