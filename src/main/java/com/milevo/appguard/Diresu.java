/*
 * Static bridge to the native library loaded once when the class initialises. The public wrappers
 * forward their arguments to the native methods and discard the int results. initAndRun stores the
 * Context in a static field before calling cb.
 */
package com.milevo.appguard;

import android.content.Context;

public class Diresu {

    public static Context kk;

    static {
        try {
            // A load failure is swallowed, so the class still initialises, and any later native
            // call then throws UnsatisfiedLinkError.
            System.loadLibrary("diresu");
        } catch (UnsatisfiedLinkError e) {}
    }

    public static native int bp(int dumpType);

    public static native int cb(String sVer, String sEDI, boolean bUseEmulator, boolean isDebugging);

    public static native int ed(byte[] license);

    public static native int su(String szExtID);

    public static void runBp(int dumpType) {
        bp(dumpType);
    }

    public static void initAndRun(String extId, String edi, Context context) {
        kk = context;
        cb(extId, edi, false, false);
    }

    public static void callCb(String version, String key, boolean useEmulator, boolean isDebugging) {
        cb(version, key, useEmulator, isDebugging);
    }

    public static void callSu(String key) {
        su(key);
    }
}
