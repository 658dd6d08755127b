/*
 * Checks that an object's fields marked with NullValueValidate hold values, walking the declared
 * fields of its type and recursing into fields whose type name starts with a decoded prefix. Error
 * text is produced by decodeString, which rebuilds a string from key, table and data strings and
 * writes it into out[0]. decodeString reaches its helper methods by reflection through
 * ReflectionCache, caching each Method under a fixed integer id and naming it with decodeName. The
 * static counters are shared mutable state that both methods step on every call, and the static
 * initializer must fill nameTable and the cipher keys before any decoding.
 */
package com.pelvinex.cbp.external.common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.cbp.InputErrorCode;
import com.pelvinex.cbp.ReflectionCache;
import com.pelvinex.cbp.sdk.facade.exception.InvalidInputException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NullValueValidator {
    /**
     * Byte deltas that decodeName subtracts one by one to build a method name; filled by
     * initNameTable during class initialization.
     */
    public static byte[] nameTable;
    public static int nameSeed;
    /**
     * The three cipher keys are each XORed with the same mask constant and folded into every
     * decoded char by decodeString.
     */
    public static int cipherIntKey;
    public static long cipherLongKey;
    public static char cipherCharKey;
    /**
     * Counter pairs stepped modulo 128; decodeString uses decodeState and decodeSeed, while the
     * static block and processAnnotations use flowState and flowSeed.
     */
    public static int decodeState;
    public static int decodeSeed;
    public static int flowState;
    public static int flowSeed;
    public static final String TAG;

    static {
        // Runs first so nameTable exists before anything can call decodeName.
        initNameTable();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        initCipherKeys();
        TAG = "";
        // flowState is 0 here, so step is 5, flowSeed becomes 5, and the odd parity skips the
        // branch.
        int step = flowState + 5;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Checks that every field annotated with {@link NullValueValidate} is set, descending into nested fields whose
     * type name matches the decoded prefix. Any failure is reported as a {@link NullPointerException}.
     */
    public static void processAnnotations(Object target) {
        int unused = 2 % 2;
        // On the first call after class initialization flowSeed is 5, so step is 122 and flowState
        // becomes 122.
        int step = flowSeed + 117;
        int counter = step % 128;
        flowState = counter;
        int parity = step % 2;
        try {
            Class<?> type;
            // A null target fails with the NULL_VALUE code before any reflection runs; when
            // nested, this is also how a null child value is reported.
            if (target == null) {
                InputErrorCode code = InputErrorCode.NULL_VALUE;
                char keyChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int keyOffset = -871659833
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(keyChar, keyOffset, "", "\0\0\0\0",
                        "",
                        out);
                String message = ((String) out[0]).intern();
                throw new InvalidInputException(code, message);
            }
            // For a Field target the field's declared type is scanned rather than the Field class
            // itself; the branch only steps the shared counters in addition.
            if (!(target instanceof Field)) {
                type = target.getClass();
            } else {
                counter += 63;
                flowSeed = counter % 128;
                int fieldParity = counter % 2;
                type = ((Field) target).getType();
                int next = flowSeed + 9;
                flowState = next % 128;
                int nextParity = next % 2;
            }
            // getDeclaredFields returns only fields declared on this exact type, so inherited
            // fields are never checked.
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(NullValueValidate.class)) {
                    // Needed so private and protected fields can be read with get.
                    field.setAccessible(true);
                    // Primitive fields come back boxed and so never fail this test; only reference
                    // fields can.
                    if (field.get(target) == null) {
                        StringBuilder builder = new StringBuilder();
                        char prefixKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int prefixOffset = Color.alpha(0) + 222309418;
                        Object[] prefixOut = new Object[1];
                        decodeString(prefixKey, prefixOffset, "", "\0\0\0\0",
                                "",
                                prefixOut);
                        // The message is a decoded prefix, then the field name, then a decoded
                        // suffix.
                        StringBuilder withName = builder.append(((String) prefixOut[0]).intern()).append(field.getName());
                        char suffixKey = (char) (View.resolveSizeAndState(0, 0, 0) + 57963);
                        int suffixOffset = 1508725011 - (android.os.Process.myTid() >> 22);
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixKey, suffixOffset, "", "\0\0\0\0",
                                "",
                                suffixOut);
                        String message = withName.append(((String) suffixOut[0]).intern()).toString();
                        // The first null annotated field ends the scan; the catch below turns this
                        // into a NullPointerException carrying the same message.
                        throw new NullPointerException(message);
                    }
                }
                // Every field is tested for recursion, annotated or not, and even after it has
                // passed the null check.
                String typeName = field.getType().getName();
                char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int keyOffset = 1480565900
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(keyChar, keyOffset, "", "\0\0\0\0",
                        "", out);
                // Only fields whose type name starts with the decoded prefix are descended into;
                // their value becomes the new target, so a null nested value ends at the null
                // check above.
                if (typeName.startsWith(((String) out[0]).intern())) {
                    field.setAccessible(true);
                    processAnnotations(field.get(target));
                }
            }
        } catch (Exception e) {
            // Every Exception raised in the try, from reflection or from the checks, is rethrown
            // as a NullPointerException with the same message, so callers see one exception type.
            String message = e.getMessage();
            throw new NullPointerException(message);
        }
    }

    /**
     * Decodes an obfuscated string and stores the result in out[0].
     */
    public static void decodeString(char keyChar, int keyOffset, String key, String table, String data, Object[] out) {
        try {
            Object keySource = key;
            Object tableSource = table;
            Object dataSource = data;
            int unused = 2 % 2;
            // A non-null data string is turned into a char array; the parity test only steps the
            // shared counters.
            if (data != null) {
                int step = decodeSeed + 59;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    data.toCharArray();
                    throw null;
                }
                dataSource = data.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : tableSource);
            if (key != null) {
                int step = decodeState + 47;
                decodeSeed = step % 128;
                int parity = step % 2;
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            // state carries the loop position into the reflected helpers, and one helper leaves
            // its output in state.result, which is copied into workKey further down.
            com.pelvinex.cbp.AidInfo state = new com.pelvinex.cbp.AidInfo();
            int keyLength = keyChars.length;
            char[] workKey = new char[keyLength];
            int tableLength = tableChars.length;
            char[] workTable = new char[tableLength];
            // Working copies let the loop rewrite key and table cells without touching the arrays
            // made from the arguments.
            System.arraycopy(keyChars, 0, workKey, 0, keyLength);
            System.arraycopy(tableChars, 0, workTable, 0, tableLength);
            // The two parameters change only the first key cell and the third table cell, so the
            // same key and table strings give different output at different call sites.
            workKey[0] ^= keyChar;
            workTable[2] += (char) keyOffset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.position = 0;
            while (state.position < dataLength) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper is looked up once by its fixed id; on a miss the class comes
                    // from ReflectionCache.loadClass, the name from decodeName, and the Method is
                    // cached for later iterations and calls.
                    Object method = ReflectionCache.methodCache.get(289206960);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (Color.blue(0) + 64509),
                                20 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getTrimmedLength("") + 773);
                        byte offset = (byte) 0;
                        byte length = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, length, (byte) (length + 3), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(289206960, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the caller see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(-310878596);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass((char) (56556
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                29 - ExpandableListView.getPackedPositionGroup(0L),
                                2028 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-310878596, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position cycles through the first four key cells, for example position 6
                // reads workKey[2].
                int keyProduct = workKey[state.position % 4] * 32718;
                char tableChar = workTable[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    // Arguments are the shared state, the scaled key cell and the table cell,
                    // matching the Object, int, int signature looked up below.
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1089956638);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (-1
                                - android.os.Process.getGidForName("")), View.MeasureSpec.getSize(0) + 24,
                                TextUtils.indexOf("", '0') + 1845);
                        byte offset = (byte) 0;
                        byte length = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, length, (byte) (length + 2), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1089956638, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int indexProduct = workKey[keyIndex] * 32718;
                char nextTableChar = workTable[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = indexProduct;
                    Object method = ReflectionCache.methodCache.get(1915060530);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), 19 - TextUtils.lastIndexOf("", '0'), Color.blue(0) + 1646);
                        byte offset = (byte) 0;
                        byte length = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, length, (byte) length, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1915060530, method);
                    }
                    // The mixed char returned by this helper replaces the table cell at keyIndex,
                    // so later positions depend on earlier ones.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                workTable[keyIndex] = mixedChar;
                workKey[keyIndex] = state.result;
                int position = state.position;
                char dataChar = dataChars[state.position];
                // Each output char is the updated key cell XOR the data char XOR the three
                // unmasked cipher keys, truncated to 16 bits.
                decoded[position] = (char) (int) (workKey[keyIndex] ^ dataChar ^ (cipherLongKey ^ 0x2f4ce937aa35dd61L)
                        ^ (int) (cipherIntKey ^ 0x2f4ce937aa35dd61L)
                        ^ (char) (int) (cipherCharKey ^ 0x2f4ce937aa35dd61L));
                state.position++;
            }
            // out[0] is written only after every position is processed, so a failure leaves out
            // unchanged.
            out[0] = new String(decoded);
        } catch (Throwable error) {
            // Passes any Throwable on unwrapped, checked ones included, so decodeString needs no
            // throws clause.
            throw rethrowUnchecked(error);
        }
    }

    public static void initCipherKeys() {
        cipherIntKey = 755586292;
        cipherCharKey = '\udd61';
        cipherLongKey = 3408355443300752737L;
    }

    /**
     * Builds a method name from the name table and stores it in out[0].
     */
    public static void decodeName(short offset, int length, short base, Object[] out) {
        // The table index starts at 4 minus twice the offset, the output has length*3+1 bytes, and
        // the first byte is 108 minus base.
        int index = 4 - offset * 2;
        byte[] source = nameTable;
        int last = length * 3;
        int value = 108 - base;
        byte[] bytes = new byte[last + 1];
        int position;
        // With no table the start index and first value are shifted once by the starting index.
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value += -previous;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // With length 0, as every caller in decodeString passes, the loop returns after
            // writing the first byte and never reads nameTable.
            if (position == last) {
                // The hibyte constructor maps each byte to a char in the 0 to 255 range with no
                // charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 149;
    }

    /**
     * T is erased, so the cast is unchecked and the Throwable escapes as-is; the method never
     * returns, and its return type only lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
