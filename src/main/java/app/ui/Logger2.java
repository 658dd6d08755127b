/*
 * Funnels the app's logging through Log2's level channels. Tag-and-message overloads call print on
 * the d or e channel, while overloads that take a NeloThrowableEnum category, or only a Throwable,
 * call printSend on the e, w or i channel. Most other methods are aliases that forward to debug,
 * error, report or info, so changing one of those changes every alias that uses it. Format strings
 * are expanded by the private format helper before printing, and category labels are prefixed by
 * withCategory.
 */
package app.ui;

import android.util.Log;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.toast.logger.Log2;

/**
 * 로그 출력 창구. 태그와 메시지만 받는 것은 logcat 에, 오류 분류(NeloThrowableEnum)나 예외를 받는 것은 원격 로그(NELO)로도 보낸다.
 */
public final class Logger2 {

    private Logger2() {
    }

    /**
     * Never throws for a bad pattern. A null format gives an empty string, and with no arguments
     * the pattern is returned untouched, so a literal % survives. If formatting fails, the raw
     * pattern is returned. Example: ("%d items", 3) gives "3 items", while ("%d items", "x")
     * throws IllegalFormatConversionException inside and returns "%d items".
     */
    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    /**
     * A null category yields String.valueOf(message), so a null message becomes "null". Otherwise
     * the category's className is bracketed in front: className Net with message timeout gives
     * "[Net] timeout".
     */
    private static String withCategory(NeloThrowableEnum category, String message) {
        return category == null ? String.valueOf(message) : "[" + category.className + "] " + message;
    }

    /**
     * Log.getStackTraceString returns an empty string for a null throwable, so the result is then
     * just the message followed by a newline.
     */
    public static String withThrowable(String message, Throwable throwable) {
        return message + '\n' + Log.getStackTraceString(throwable);
    }

    public static void debug(String tag, String message) {
        Log2.d.print(tag, message);
    }

    /**
     * Java picks the two-String overload above for calls that pass only a message, so such
     * messages never go through format and a % in them is printed as is.
     */
    public static void debug(String tag, String format, Object... args) {
        Log2.d.print(tag, format(format, args));
    }

    public static void debugFormat(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void debugValue(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void debugLong(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void logFormat(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void logFormatted(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void logMessage(String tag, String message) {
        debug(tag, message);
    }

    public static void logEvent(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void error(String tag, String message) {
        Log2.e.print(tag, message);
    }

    /**
     * A call like error(tag, msg, exception) binds here rather than to the varargs overload below,
     * because fixed-arity matches are chosen first; the throwable goes to print, not printSend.
     */
    public static void error(String tag, String message, Throwable throwable) {
        Log2.e.print(tag, message, throwable);
    }

    public static void error(String tag, String format, Object... args) {
        Log2.e.print(tag, format(format, args));
    }

    public static void errorWithCause(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void report(String tag, NeloThrowableEnum category, String message) {
        Log2.e.printSend(tag, withCategory(category, message));
    }

    public static void reportError(String tag, NeloThrowableEnum category, String message) {
        report(tag, category, message);
    }

    public static void sendError(String tag, NeloThrowableEnum category, String message) {
        report(tag, category, message);
    }

    public static void error(String tag, NeloThrowableEnum category, String message) {
        report(tag, category, message);
    }

    public static void e(String tag, NeloThrowableEnum category, String message) {
        report(tag, category, message);
    }

    public static void log(String tag, NeloThrowableEnum category, String message) {
        report(tag, category, message);
    }

    public static void error(String tag, NeloThrowableEnum category, String message, Throwable throwable) {
        Log2.e.printSend(tag, withCategory(category, message), throwable);
    }

    public static void warn(String tag, NeloThrowableEnum category, String message) {
        Log2.w.printSend(tag, withCategory(category, message));
    }

    public static void w(String tag, NeloThrowableEnum category, String message, Throwable throwable) {
        Log2.w.printSend(tag, withCategory(category, message), throwable);
    }

    public static void info(String tag, NeloThrowableEnum category, String message) {
        Log2.i.printSend(tag, withCategory(category, message));
    }

    public static void reportInfo(String tag, NeloThrowableEnum category, String message) {
        info(tag, category, message);
    }

    /**
     * The tag is the throwable's simple class name and a null message becomes "null", so new
     * IllegalStateException() logs under IllegalStateException with message "null"; a null
     * throwable throws NullPointerException at getClass.
     */
    public static void report(Throwable throwable) {
        Log2.e.printSend(throwable.getClass().getSimpleName(), String.valueOf(throwable.getMessage()), throwable);
    }

    public static void reportError(Throwable throwable) {
        report(throwable);
    }

    public static void reportInfo(Throwable throwable) {
        Log2.i.printSend(throwable.getClass().getSimpleName(), String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logException(Throwable throwable) {
        report(throwable);
    }
}
