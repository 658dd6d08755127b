/*
 * Static helpers. Some are exception entry points that pass a Throwable to ExceptionUtil.report or
 * rethrow it unchanged. One reflectively invokes a decoded method on a Handler with a Runnable.
 * The rest are small routines on shared static fields: setDisplayText writes decoded text into
 * display, formatName uppercases rawName into formattedName, and divideTotal divides total by
 * divisor in place. display and rawName start as null, so they must be assigned before the
 * routines that read them.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MiscHelper {
    public static String formattedName;
    public static int total = 42;
    public static int divisor = 0;
    public static EditText display = null;
    public static String rawName = null;

    public static void handleUncaughtException(Thread th, Throwable th2) throws Throwable {
        ExceptionUtil.report(th2);
    }

    /**
     * The target class and its single parameter type are loaded by Class.forName from decoded
     * names, and the method name is decoded from the key mix below. The method is found with
     * getMethod, so it must be public.
     */
    public static void invokeHandlerMethod(Handler handler, Runnable runnable) throws Throwable {
        int i = (0x2aa64e39 | 0xd559a159) & (~715542073 | ~-715546279);
        int key = DispatchKey.value();
        short s = (short) ((key | i) & (~key | ~i));
        int[] is = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // (s & s) + (s | s) is 2*s, so each code point is reduced by 3*s plus its index before
            // transform. For example, s=2, index 1 and measure 80 give 73.
            is[i1] = codec.transform(codec.measure(next) - ((s & s) + (s | s) + s + i1));
            i1++;
        }
        Class<?> cls = Class.forName(new String(is, 0, i1));
        Class[] clsArr = new Class[1];
        int key1 = KeySource.value();
        short cachedInt = (short) (SeedGenerator.getCachedInt() ^ (key1 | 0xa740cf07) & (~key1 | ~-1488924921));
        int[] iArr = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i5 = 0;
        while (stringCursor2.hasNext()) {
            int next2 = stringCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next2);
            int measured = codec.measure(next2);
            // sum starts at cachedInt and the first carry loop doubles it; the second loop adds
            // the index. Each code point therefore becomes measure + 2*cachedInt + index.
            int sum = cachedInt;
            int i6 = cachedInt;
            while (i6 != 0) {
                int i7 = sum ^ i6;
                i6 = (sum & i6) << 1;
                sum = i7;
            }
            int i8 = i5;
            while (i8 != 0) {
                int i9 = sum ^ i8;
                i8 = (sum & i8) << 1;
                sum = i9;
            }
            iArr[i5] = codec.transform((sum & measured) + (sum | measured));
            // (i5 & 1) + (i5 | 1) equals i5 + 1, a plain increment.
            i5 = (i5 & 1) + (i5 | 1);
        }
        clsArr[0] = Class.forName(new String(iArr, 0, i5));
        Object[] objArr = new Object[]{runnable};
        int i3 = DispatchKey.value() ^ (~1420900909 & 0xcdda3cb | ~215851979 & 0x54b13a2d);
        int key2 = KeyTable.getIntValue();
        int i4 = 0x3856166c ^ 0x1eba77ef;
        int i10 = (key2 | i4) & (~key2 | ~i4);
        int key3 = KeySource.value();
        int key4 = KeySource.value();
        Method method = cls.getMethod(TextDecoder.decodeWithKey("", (short) ((key3 | i3) & (~key3 | ~i3)),
                (short) ((key4 | i10) & (~key4 | ~i10))), clsArr);
        try {
            // InvocationTargetException is unwrapped, so callers see the invoked method's own
            // exception rather than the reflection wrapper.
            method.setAccessible(true);
            method.invoke(handler, objArr);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * The same object is thrown again, so its original stack trace is kept.
     */
    public static void rethrowNullPointer(NullPointerException nullPointerException) {
        throw nullPointerException;
    }

    public static void rethrowNullPointerCheck(NullPointerException nullPointerException) {
        throw nullPointerException;
    }

    public static void rethrowError(Error error) {
        throw error;
    }

    public static void handleResourceNotFound(Resources.NotFoundException notFoundException) throws Throwable {
        ExceptionUtil.report(notFoundException);
    }

    public static void setDisplayText() {
        EditText editText = display;
        short y = (short) (SeedProviderT.getSeedValue() ^ ((0x575cb8ed | 0x1865a9b2) & (~1465694445 | ~409315762) ^ 0xb0c68f22));
        int[] iArr = new int["".length()];
        int i = 0;
        StringCursor stringCursor = new StringCursor("");
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            int i2 = y;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // Each code point is measure minus y minus its index, with the subtrahend built by the
            // carry loop above.
            iArr[i] = codec.transform(measured - i2);
            i++;
        }
        editText.setText(new String(iArr, 0, i));
    }

    public static void formatName() {
        // toUpperCase() without a Locale uses the default locale.
        formattedName = rawName.toUpperCase();
    }

    public static void handleClassNotFound(ClassNotFoundException classNotFoundException) throws Throwable {
        ExceptionUtil.report(classNotFoundException);
    }

    public static void divideTotal() {
        // Integer division truncates toward zero and overwrites total. For example, total 42 with
        // divisor 5 leaves 8.
        total /= divisor;
    }
}
