/*
 * Handles messages whose obj is a string. It checks the whole string against a pattern built at
 * runtime and passes the result and the string to the owner's filter. It then reflectively calls a
 * method, named at runtime, on the owner's handler with the owner's pending runnable and the long
 * 500. All reads go through the shared owner reference, so the handler, runnable and filter in use
 * are whatever the owner holds when the message arrives.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class ContactFilterCallback implements Handler.Callback {

    /**
     * Read on every message for its filter, handler and pendingRunnable fields, so changes the
     * owner makes to those fields apply to later messages.
     */
    public final FallbackFragmentFactory owner;

    public ContactFilterCallback(FallbackFragmentFactory factory) {
        this.owner = factory;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Routes through the same internal switch as dispatch and unboxes the result as a Boolean.
        return ((Boolean) handleMessageInternal(1073604, message)).booleanValue();
    }

    /**
     * The id is reduced modulo 0x586c8949 XOR KeyProvider2.nextInt() before a case is chosen; only
     * case 6164 does work and any other remainder returns null. Every Throwable, checked or not,
     * leaves through rethrow unchanged.
     */
    private Object handleMessageInternal(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 6164:
                    // Message.obj must be a String; anything else throws ClassCastException, which
                    // propagates through the rethrow.
                    String str = (String) ((Message) objArr[0]).obj;
                    String transformStringWithTable = StringDecoderU.transformStringWithTable("", (short) (SeedProvider2.seedInt() ^ 0xffffd69e));
                    // The pattern is compiled on every message, and matches() requires the entire
                    // string to match, not just a substring.
                    boolean matches = Pattern.compile(transformStringWithTable).matcher(str).matches();
                    // The filter gets both the boolean match result and the raw string, so it can
                    // act on either.
                    this.owner.filter.applyFilter(matches, str);
                    Handler handler = this.owner.handler;
                    Runnable runnable = this.owner.pendingRunnable;
                    short nextShort = (short) (SeedProviderK.getCachedInt() ^ 895);
                    int seed = SeedProviderK.getCachedInt();
                    // The target class is resolved by name at runtime; a ClassNotFoundException
                    // escapes unchecked through rethrow.
                    Class<?> cls = Class.forName(StringDecoderJ.decodeWithKeyB("", nextShort, (short) (seed ^ 17502)));
                    Class[] clsArr = new Class[2];
                    short nextValue = (short) (SeedProvider.nextValue() ^ 0xffffb225);
                    int[] iArr = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    // Builds a class name one code point at a time, subtracting a key-derived
                    // offset plus the index; with offset 7, the character at index 2 is lowered by
                    // 9.
                    while (iterator.hasNext()) {
                        int nextChar = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(nextChar);
                        iArr[i2] = codec.transform(codec.measure(nextChar) - (nextValue + i2));
                        i2++;
                    }
                    clsArr[0] = Class.forName(new String(iArr, 0, i2));
                    // The second parameter type is primitive long, matching the boxed 500L passed
                    // in objArr2.
                    clsArr[1] = Long.TYPE;
                    Object[] objArr2 = {runnable, 500L};
                    int cachedInt = SeedProviderH.getIntValue();
                    short s = (short) (cachedInt ^ 11810);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int i3 = 0;
                    while (iterator2.hasNext()) {
                        int nextChar2 = iterator2.nextChar();
                        CharCodec codec2 = CharCodec.forCode(nextChar2);
                        int measure = codec2.measure(nextChar2);
                        short s2 = s;
                        // (s & s) + (s | s) equals 2s, and (i4 & s2) + (i4 | s2) equals i4 + s2,
                        // so i5 starts at 3s; for s = 4 that is 12.
                        int i4 = (s & s) + (s | s);
                        int i5 = (i4 & s2) + (i4 | s2);
                        int i6 = i3;
                        // Adds i3 to i5 without the + operator: XOR gives the sum bits, AND
                        // shifted left gives the carries, and the loop ends when no carry remains;
                        // 12 plus index 2 gives 14.
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        iArr2[i3] = codec2.transform(measure - i5);
                        // (i3 & 1) + (i3 | 1) equals i3 + 1, a plain increment.
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    // Reflectively call the resolved method on the handler with the pending runnable and a 500 ms value.
                    Method method = cls.getMethod(new String(iArr2, 0, i3), clsArr);
                    try {
                        // Marks the method accessible before invoking it.
                        method.setAccessible(true);
                        method.invoke(handler, objArr2);
                    } catch (InvocationTargetException e2) {
                        // Unwraps the InvocationTargetException so the caller sees the invoked
                        // method's own exception rather than the reflective wrapper.
                        throw e2.getCause();
                    }
                    // Returning true tells the Handler that this callback consumed the message.
                    return true;
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Exposes the same id-based switch to other callers, with arguments passed through as the
     * varargs array.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleMessageInternal(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
