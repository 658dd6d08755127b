/*
 * Static logging front end: every method forwards to one shared AppLogger obtained from getLogger,
 * which creates it on first use unless the public logger field was set earlier. Plain methods pass
 * a tag and message straight through at a fixed level, the *f variants first run String.format
 * over their arguments, and each report method wraps tag, category and text in a NeloThrowable,
 * logs its message, then calls LicenseKeyManager.record. stackTraceOf renders a throwable to text
 * and feeds reportWithCause, reportWithThrowable, logError and logHandledException. The reflective
 * paths rethrow any failure unchanged through sneakyThrow, so checked exceptions can escape
 * methods that declare none.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.error.BaseHandledException;
import com.milevo.payapp.error.NeloThrowable;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@Deprecated
public class ErrorLogger {

    /**
     * Shared by every method; being public and mutable, another AppLogger can be placed here
     * before first use, otherwise getLogger fills it.
     */
    public static AppLogger logger;

    @Deprecated
    public static void reportHandledException(BaseHandledException baseHandledException) {
        // Hands the whole exception to logThrowable, unlike logHandledException, which splits it
        // into a warning plus a verbose text dump.
        getLogger().logThrowable(baseHandledException);
    }

    @Deprecated
    public static void logHandledException(BaseHandledException baseHandledException) {
        // Tag and message are empty, so the warning carries only the exception; the verbose line
        // then adds its rendered text, and the empty prefix is skipped by stackTraceOf.
        getLogger().logWarningWithThrowable("", "", baseHandledException);
        getLogger().logVerbose("", stackTraceOf("", baseHandledException));
    }

    public static void errorfWithCause(String str, Throwable th, String str2, Object... objArr) {
        // str2 is the format pattern and objArr its arguments; a mismatch makes String.format
        // throw before anything is logged.
        getLogger().logErrorWithThrowable(str, String.format(str2, objArr), th);
    }

    public static void errorf(String str, String str2, Object... objArr) {
        getLogger().logError(str, String.format(str2, objArr));
    }

    public static void infof(String str, String str2, Object... objArr) {
        getLogger().logInfo(str, String.format(str2, objArr));
    }

    public static void warnf(String str, String str2, Object... objArr) {
        getLogger().logWarning(str, String.format(str2, objArr));
    }

    public static void tracef(String str, String str2, Object... objArr) {
        getLogger().logTrace(str, String.format(str2, objArr));
    }

    public static void debug(String str, String str2) {
        getLogger().logDebug(str, str2);
    }

    public static void debug(String str, String str2, Object... objArr) {
        getLogger().logDebug(str, String.format(str2, objArr));
    }

    public static void info(String str, String str2) {
        getLogger().logInfo(str, str2);
    }

    public static void debug(String str, NeloThrowableEnum neloThrowableEnum, String str2) {
        // The NeloThrowable is built only to produce a message from tag, category and text; its
        // four remaining fields are null and it is never thrown.
        getLogger().logDebug(str, new NeloThrowable(str, neloThrowableEnum, str2, null, null, null, null).getMessage());
    }

    public static void info(String str, NeloThrowableEnum neloThrowableEnum, String str2) {
        getLogger().logInfo(str, new NeloThrowable(str, neloThrowableEnum, str2, null, null, null, null).getMessage());
    }

    public static void error(String str, String str2) {
        getLogger().logError(str, str2);
    }

    public static void errorWithCause(String str, String str2, Throwable th) {
        getLogger().logErrorWithThrowable(str, str2, th);
    }

    public static void warn(String str, String str2) {
        getLogger().logWarning(str, str2);
    }

    public static void printTrace(String str, String str2) {
        getLogger().logTrace(str, str2);
    }

    /**
     * Null is ignored. Otherwise logs the exception's toString plus its full rendered text at
     * trace level under a decoded tag, then prints each stack frame again as its own trace line,
     * in stack order.
     */
    public static void logException(Exception exc) {
        try {
            if (exc == null) {
                return;
            }
            String exc2 = exc.toString();
            // decode the log tag
            short key = (short) (MersenneRandom.nextInt() ^ -23508);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffa922);
            // The array is sized by the input's char length, which bounds its code-point count; i
            // counts entries actually written, so a surrogate pair (two chars) fills one slot and
            // new String reads only the first i.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Each code point is shifted in CharMapper's value space by (i * step) ^ key, so
                // the shift changes with position; key and step keep only the low 16 bits of
                // nextInt() XOR a constant.
                codePoints[i] = mapper.fromValue(((i * step) ^ key) + value);
                i++;
            }
            String tag = new String(codePoints, 0, i);
            // toString becomes the leading line of the rendered text; logError emits at trace
            // level despite its name.
            logError(tag, exc2, exc);
            StackTraceElement[] stackTrace = exc.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                // Class and method names are resolved again for every frame, so n frames mean n
                // lookups; a failed lookup ends the loop and propagates.
                Class<?> elementClass = Class.forName(KeyedDecoder.decodeWithKeyAlt("", (short) (KeyTable.getIntValue() ^ 0x3f63), (short) (KeyTable.getIntValue() ^ 0x1e6b)));
                // decode the name of the method that renders a stack frame
                short base = (short) (MersenneRandom.nextInt() ^ -16949);
                short nameStep = (short) (MersenneRandom.nextInt() ^ -11317);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int j = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Unlike the tag loop, the shift mixes a cycling KeyData entry (index j modulo
                    // the table length) with 2 * base + j * nameStep.
                    short mask = KeyData.values[j % KeyData.values.length];
                    int offset = base + base + j * nameStep;
                    nameCodePoints[j] = mapper.fromValue((mask ^ offset) + value);
                    j++;
                }
                // Looked up with no parameter types, so only a public no-argument method matches;
                // its result is cast to String below.
                Method method = elementClass.getMethod(new String(nameCodePoints, 0, j), new Class[0]);
                Object line;
                try {
                    method.setAccessible(true);
                    line = method.invoke(stackTraceElement, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the caller sees the exception thrown by
                    // the invoked method itself.
                    throw e.getCause();
                }
                printTrace(tag, (String) line);
            }
        } catch (Throwable th) {
            // Rethrows unchanged without wrapping, including checked reflection exceptions this
            // method does not declare.
            throw sneakyThrow(th);
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        getLogger().logTrace(str, stackTraceOf(str2, th));
    }

    /**
     * Returns an empty string for a null throwable. Otherwise joins, each followed by the
     * separator: str if non-empty, the message if non-empty (null counts as empty), toString, then
     * one entry per frame. For example an empty str, a null message and two frames yield three
     * entries: toString and the two frames.
     */
    public static String stackTraceOf(String str, Throwable th) {
        try {
            if (th == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            // Decoded once per call and reused as the terminator after every part.
            String decodeText = ByteUtils4.decodeText("", (short) (KeyTable.getIntValue() ^ 0x1e97));
            if (!TextUtils.isEmpty(str)) {
                sb.append(str).append(decodeText);
            }
            String message = th.getMessage();
            if (!TextUtils.isEmpty(message)) {
                sb.append(message).append(decodeText);
            }
            sb.append(th.toString()).append(decodeText);
            for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                // decode the stack frame class name
                short shift = (short) (KeyTable.getIntValue() ^ 0x2270);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    codePoints[i] = mapper.fromValue(shift + shift + shift + i + value);
                    i++;
                }
                Class<?> elementClass = Class.forName(new String(codePoints, 0, i));
                Method method = elementClass.getMethod(KeyedDecoder.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ -17933), (short) (MersenneRandom.nextInt() ^ 0xffffc34d)), new Class[0]);
                Object line;
                try {
                    method.setAccessible(true);
                    line = method.invoke(stackTraceElement, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                sb.append((String) line).append(decodeText);
            }
            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void reportError(String str, NeloThrowableEnum neloThrowableEnum, String str2) {
        // Shorthand with no extra fields; it takes the same warning path as the seven-argument
        // overload.
        reportError(str, neloThrowableEnum, str2, null, null, null, null);
    }

    public static void warnNelo(String str, NeloThrowableEnum neloThrowableEnum, String str2) {
        // Identical to the three-argument reportError, so it logs at warning level.
        reportError(str, neloThrowableEnum, str2);
    }

    /**
     * Logs at warning level with the NeloThrowable attached as throwable, then calls
     * LicenseKeyManager.record; th goes only into the NeloThrowable constructor, not to the logger
     * directly.
     */
    public static void reportError(String str, NeloThrowableEnum neloThrowableEnum, String str2, String str3, String str4, Throwable th, String str5) {
        NeloThrowable neloThrowable = new NeloThrowable(str, neloThrowableEnum, str2, str3, str4, th, str5);
        getLogger().logWarningWithThrowable(str, neloThrowable.getMessage(), neloThrowable);
        LicenseKeyManager.record("");
    }

    public static void reportSimple(String str, NeloThrowableEnum neloThrowableEnum, String str2) {
        reportSimple(str, neloThrowableEnum, str2, null, null, null, null);
    }

    public static void reportSimple(String str, NeloThrowableEnum neloThrowableEnum, String str2, String str3, String str4, Throwable th, String str5) {
        NeloThrowable neloThrowable = new NeloThrowable(str, neloThrowableEnum, str2, str3, str4, th, str5);
        // Error level with message only; unlike reportError, no throwable is attached.
        getLogger().logError(str, neloThrowable.getMessage());
        LicenseKeyManager.record("");
    }

    public static void reportThrowable(String str, NeloThrowableEnum neloThrowableEnum, Throwable th) {
        // Empty prefix, so the rendered text starts with the message or toString.
        reportWithThrowable(str, neloThrowableEnum, "", th);
    }

    public static void reportDetailError(String str, NeloThrowableEnum neloThrowableEnum, String str2, String str3, String str4, Throwable th, String str5) {
        NeloThrowable neloThrowable = new NeloThrowable(str, neloThrowableEnum, str2, str3, str4, th, str5);
        // Same wrapping as reportSimple, but logged at notice level.
        getLogger().logNotice(str, neloThrowable.getMessage());
        LicenseKeyManager.record("");
    }

    public static void reportSimple(String str, NeloThrowableEnum neloThrowableEnum, String str2, Object... objArr) {
        reportSimple(str, neloThrowableEnum, String.format(str2, objArr), null, null, null, null);
    }

    public static void reportDetailError(String str, NeloThrowableEnum neloThrowableEnum, String str2, Object... objArr) {
        reportDetailError(str, neloThrowableEnum, String.format(str2, objArr), null, null, null, null);
    }

    public static void reportWithCause(String str, NeloThrowableEnum neloThrowableEnum, String str2, Throwable th) {
        // The stack text becomes the message at error level via reportSimple, whereas
        // reportWithThrowable sends the same text through reportError at warning level.
        reportSimple(str, neloThrowableEnum, stackTraceOf(str2, th), null, null, null, null);
    }

    public static void reportFormatted(String str, NeloThrowableEnum neloThrowableEnum, String str2, Object... objArr) {
        reportError(str, neloThrowableEnum, String.format(str2, objArr), null, null, null, null);
    }

    public static void reportWithThrowable(String str, NeloThrowableEnum neloThrowableEnum, String str2, Throwable th) {
        reportError(str, neloThrowableEnum, stackTraceOf(str2, th), null, null, null, null);
    }

    public static String formatTagged(String str, String str2, String str3) {
        // decode the format string
        short key = (short) (CipherSeed.value() ^ 0x78e6);
        short step = (short) (CipherSeed.value() ^ 0x3af9);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Subtracts the position-dependent shift, where the tag loop in logException adds it.
            codePoints[i] = mapper.fromValue(value - ((i * step) ^ key));
            i++;
        }
        return String.format(new String(codePoints, 0, i), str, str2, str3);
    }

    public static String formatFields(String str, String str2, String str3, String str4) {
        // decode the format string
        short key = (short) (CipherSeed.value() ^ 0x5d76);
        short offset = (short) (CipherSeed.value() ^ 0x4cef);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Here the shift grows by one per position: key + i + offset.
            codePoints[i] = mapper.fromValue(mapper.toValue(codePoint) - (key + i) - offset);
            i++;
        }
        return String.format(new String(codePoints, 0, i), str, str2, str3, str4);
    }

    public static String formatFieldsMap(String str, String str2, String str3, Map<String, String> map) {
        // The map is rendered with toString as the fourth argument; a null map throws
        // NullPointerException here.
        Object[] args = {str, str2, str3, map.toString()};
        return String.format(PayloadCodec.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x3d36)), args);
    }

    public static String formatFieldsWithMap(String str, String str2, String str3, String str4, Map<String, String> map) {
        // Argument order differs from parameter order: the map text is fourth and str4 fifth.
        Object[] args = new Object[5];
        args[0] = str;
        args[1] = str2;
        args[2] = str3;
        args[3] = map.toString();
        args[4] = str4;
        return String.format(ByteUtils4.decodeTextAlt("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9115)), args);
    }

    public static String formatPair(String str, String str2) {
        return String.format(ApkCertLoader.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffc65d)), new Object[0]);
    }

    public static void logWithLevel(int i, String str, String str2) {
        getLogger().logAtLevel(i, str, str2);
    }

    public static void logThrowable(Throwable th) {
        getLogger().logThrowable(th);
    }

    public static AppLogger getLogger() {
        if (logger == null) {
            // When DebugFlags.isDebug() is true the logger is a LogWrapper, otherwise a
            // DefaultLogger; the choice is made once and kept unless the field is reassigned.
            logger = DebugFlags.isDebug() ? new LogWrapper() : new DefaultLogger();
        }
        return logger;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
