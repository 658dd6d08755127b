// Stand-in for kr.co.skplanet.utils.LOG (SK planet SE manager utility library, not published):
// logs through android.util.Log under a settable tag; debug output is dropped in release mode.
package kr.co.skplanet.utils;

import android.util.Log;

public class LOG {

    private static String tag = "LOG";
    private static boolean releaseMode = false;

    public static void setLogTag(String logTag) {
        tag = logTag;
    }

    public static void setReleaseMode(boolean release) {
        releaseMode = release;
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    public static void debug(String msg, Object... args) {
        if (!releaseMode) Log.d(tag, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        if (!releaseMode) Log.i(tag, format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void error(Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
