/*
 * DataRecord holds one record's fields (a byte array, four bytes, two shorts and an int code)
 * behind getters and setters, and builds its text form from labels that the static decodeString
 * produces at run time. Each accessor also rewrites the shared static counters stateIndex and
 * stateValue with additions modulo 128, and several then throw depending on whether the sum is
 * even or odd, so which accessor calls succeed depends on the order of all earlier calls.
 * decodeString rebuilds a char table, obtains a seed and advances its loop through methods looked
 * up by reflection and cached in ReflectionCache, and it gets method names from decodeName, which
 * reads keyTable. The static initializer must run initKeys before any of this, so that keyTable is
 * set.
 */
package com.pelvinex.cbp;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DataRecord {

    public byte[] dataBytes;
    public byte firstByte;
    public byte fourthByte;
    public short firstShort;
    public int code;
    public short secondShort;
    public byte secondByte;
    public byte thirdByte;
    /**
     * Read only by decodeName, one byte at a time, and set by initKeys.
     */
    public static byte[] keyTable;
    public static int keyOffset;
    /**
     * decodeString sets cursorB to (cursorA + constant) % 128 at several points, but never changes
     * cursorA.
     */
    public static int cursorA;
    public static int cursorB;
    /**
     * stateIndex and stateValue are shared by every instance. Each accessor sets one of them to
     * (the other + a constant) % 128, so the sequence of values depends on the order of accessor
     * calls across all records.
     */
    public static int stateIndex = 0;
    public static int stateValue = 1;
    /**
     * These two flags pick the branch in decodeString. useEncodedBytes is tested first, so while
     * it is true the other two sources are never read.
     */
    public static boolean useStringChars = true;
    public static boolean useEncodedBytes = true;
    /**
     * Passed to a reflected method in decodeString, and the int it returns is subtracted from
     * every decoded char.
     */
    public static int seedValue;
    static {
        // initKeys runs first so that keyTable is already set when the first decodeString call
        // reaches decodeName.
        initKeys();
        cursorA = 0;
        cursorB = 1;
        seedValue = -1561859444;
        charTable = new char[113119 ^ 113119];
    }
    /**
     * This field has no initializer, so the value assigned in the static block above is kept.
     */
    public static char[] charTable;



    /**
     * Starting from stateValue 1: 1 + 89 = 90, so stateIndex becomes 90; then 1 + 63 = 64, so
     * stateIndex becomes 64, and because 64 is even the code is returned.
     */
    public int getCode() {
        int retval = 2 % 2;
        int value = stateValue;
        int next = value + 89;
        stateIndex = next % 128;
        int retval2 = next % 2;
        int v = this.code;
        int next2 = value + 63;
        stateIndex = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return v;
    }

    /**
     * Both counter writes go to stateIndex and come from the stateValue read on entry, so the
     * second write replaces the first.
     */
    public void setCode(int code) {
        int retval = 2 % 2;
        int value = stateValue;
        int next = value + 5;
        stateIndex = next % 128;
        int retval2 = next % 2;
        this.code = code;
        int next2 = value + 23;
        stateIndex = next2 % 128;
        int retval3 = next2 % 2;
    }

    /**
     * Reads stateIndex and writes stateValue twice. With stateIndex 0, 0 + 11 = 11 is odd, so the
     * division branch is skipped and the byte is returned.
     */
    public byte getSecondByte() {
        int retval = 2 % 2;
        int index = stateIndex;
        int next = index + 105;
        stateValue = next % 128;
        int retval2 = next % 2;
        byte v = this.secondByte;
        int next2 = index + 11;
        stateValue = next2 % 128;
        if (next2 % 2 == 0) {
            int retval3 = 93 / 0;
        }
        return v;
    }

    /**
     * The field is stored before the parity test, so the new value is in place even when the call
     * then throws.
     */
    public void setSecondByte(byte secondByte) {
        int retval = 2 % 2;
        int next = stateValue + 65;
        stateIndex = next % 128;
        int retval2 = next % 2;
        this.secondByte = secondByte;
        if (retval2 != 0) {
            throw null;
        }
    }

    /**
     * The parity test runs before the field is read. With stateValue 1, 1 + 107 = 108 is even, so
     * the byte is returned.
     */
    public byte getFirstByte() {
        int retval = 2 % 2;
        int next = stateValue + 107;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.firstByte;
    }

    /**
     * As in the other setters, the store comes before the test. A NullPointerException follows
     * when (stateIndex + 69) is even.
     */
    public void setFirstByte(byte firstByte) {
        int retval = 2 % 2;
        int next = stateIndex + 69;
        stateValue = next % 128;
        int retval2 = next % 2;
        this.firstByte = firstByte;
        if (retval2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Has no throwing branch. Both writes to stateValue derive from the same stateIndex snapshot,
     * so only the second one remains.
     */
    public byte getFourthByte() {
        int retval = 2 % 2;
        int index = stateIndex;
        int next = index + 121;
        stateValue = next % 128;
        int retval2 = next % 2;
        byte v = this.fourthByte;
        int next2 = index + 69;
        stateValue = next2 % 128;
        int retval3 = next2 % 2;
        return v;
    }

    /**
     * The chained assignment means the second step uses the new stateIndex. With stateValue 1:
     * stateIndex = 124, then stateValue = (124 + 81) % 128 = 77.
     */
    public void setFourthByte(byte fourthByte) {
        int retval = 2 % 2;
        int next = stateValue + 123;
        int index = stateIndex = next % 128;
        int retval2 = next % 2;
        this.fourthByte = fourthByte;
        int next2 = index + 81;
        stateValue = next2 % 128;
        int retval3 = next2 % 2;
    }

    /**
     * This getter has two parity tests, one before the read on the first sum and one after it on
     * the second sum, and either can stop the return.
     */
    public short getFirstShort() {
        int retval = 2 % 2;
        int next = stateValue + 73;
        int index = stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        short v = this.firstShort;
        int next2 = index + 89;
        stateValue = next2 % 128;
        if (next2 % 2 == 0) {
            int retval2 = 0 / 0;
        }
        return v;
    }

    /**
     * The second counter step runs only when the first test did not throw, and it adds 43 to the
     * stateValue just written.
     */
    public void setFirstShort(short firstShort) {
        int retval = 2 % 2;
        int next = stateIndex + 45;
        int value = stateValue = next % 128;
        int retval2 = next % 2;
        this.firstShort = firstShort;
        if (retval2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next2 = value + 43;
        stateIndex = next2 % 128;
        if (next2 % 2 != 0) {
            int retval3 = 26 / 0;
        }
    }

    /**
     * With stateValue 1, 1 + 35 = 36 is even, so the branch is skipped and the byte is returned.
     */
    public byte getThirdByte() {
        int retval = 2 % 2;
        int next = stateValue + 35;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.thirdByte;
    }

    /**
     * With stateValue 1: stateIndex = 8, then stateValue = (8 + 5) % 128 = 13. Neither sum is
     * tested.
     */
    public void setThirdByte(byte thirdByte) {
        int retval = 2 % 2;
        int next = stateValue + 7;
        int index = stateIndex = next % 128;
        int retval2 = next % 2;
        this.thirdByte = thirdByte;
        int next2 = index + 5;
        stateValue = next2 % 128;
        int retval3 = next2 % 2;
    }


    /**
     * Like setCode, both writes go to stateIndex from one stateValue snapshot, and neither is
     * tested.
     */
    public short getSecondShort() {
        int retval = 2 % 2;
        int value = stateValue;
        int next = value + 79;
        stateIndex = next % 128;
        int retval2 = next % 2;
        short v = this.secondShort;
        int next2 = value + 103;
        stateIndex = next2 % 128;
        int retval3 = next2 % 2;
        return v;
    }

    /**
     * Stores the field, then throws when (stateIndex + 121) is even.
     */
    public void setSecondShort(short secondShort) {
        int retval = 2 % 2;
        int next = stateIndex + 121;
        stateValue = next % 128;
        int retval2 = next % 2;
        this.secondShort = secondShort;
        if (retval2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The second sum is built from the stateIndex just written. If that sum is even, the call
     * throws after reading but before returning.
     */
    public byte[] getDataBytes() {
        int retval = 2 % 2;
        int next = stateValue + 1;
        int index = stateIndex = next % 128;
        int retval2 = next % 2;
        byte[] v = this.dataBytes;
        int next2 = index + 45;
        stateValue = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return v;
    }

    /**
     * The array reference is stored as given, and the method throws when (stateIndex + 11) is
     * even.
     */
    public void setDataBytes(byte[] dataBytes) {
        int retval = 2 % 2;
        int next = stateIndex + 11;
        stateValue = next % 128;
        int retval2 = next % 2;
        this.dataBytes = dataBytes;
        if (retval2 == 0) {
            throw null;
        }
    }

    /**
     * Each field is appended after a label that decodeString decodes. The labels differ only in
     * the charPos argument, which is computed from a platform call plus 126 or 127.
     */
    @Override
    public String toString() {
        int retval = 2 % 2;
        StringBuilder sb = new StringBuilder();
        Object[] out1 = new Object[1];
        decodeString(null, null, View.resolveSize(0, 0) + 127, "", out1);
        sb.append(((String) out1[0]).intern()).append(this.code);
        Object[] out2 = new Object[1];
        decodeString(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", out2);
        sb.append(((String) out2[0]).intern()).append(this.secondByte);
        Object[] out3 = new Object[1];
        decodeString(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), "", out3);
        sb.append(((String) out3[0]).intern()).append(this.firstByte);
        Object[] out4 = new Object[1];
        decodeString(null, null, 126 - TextUtils.indexOf("", '0'), "", out4);
        sb.append(((String) out4[0]).intern()).append(this.fourthByte);
        Object[] out5 = new Object[1];
        decodeString(null, null, ExpandableListView.getPackedPositionType(0L) + 127, "", out5);
        sb.append(((String) out5[0]).intern()).append(this.firstShort);
        Object[] out6 = new Object[1];
        decodeString(null, null, View.getDefaultSize(0, 0) + 127, "", out6);
        sb.append(((String) out6[0]).intern()).append(this.thirdByte);
        Object[] out7 = new Object[1];
        decodeString(null, null, View.MeasureSpec.getMode(0) + 127, "", out7);
        sb.append(((String) out7[0]).intern()).append(this.secondShort);
        Object[] out8 = new Object[1];
        decodeString(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "", out8);
        // StringBuilder.append(Object) adds the array's default Object string, not its elements.
        sb.append(((String) out8[0]).intern()).append(this.dataBytes);
        String v = sb.toString();
        // The counter is touched only after the string is built, and no branch can throw here.
        int next = stateValue + 17;
        stateIndex = next % 128;
        int retval2 = next % 2;
        return v;
    }


    // Decodes an obfuscated string from one of the three sources and stores it in out[0].
    public static void decodeString(int[] value, String firstKey, int charPos, String secondKey, Object[] out) {
        // Every Throwable from the body, checked or not, reaches the catch at the end and is
        // rethrown unchanged through sneakyThrow.
        try {
            int retval = 2 % 2;
            byte[] key = null;
            if (secondKey != null) {
                key = secondKey.getBytes("");
            }
            char[] chars = null;
            // The chars are copied one by one so that the default branch can index them like the
            // other two sources.
            if (firstKey != null) {
                chars = new char[firstKey.length()];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = firstKey.charAt(i);
                }
            }

            // DecodeState carries the loop's length and index, so the reflected step method can
            // read and advance the same position the loop tests.
            DecodeState util = new DecodeState();
            char[] localCharTable = charTable;
            // Each char of the static table goes through a reflected int-to-Character method. The
            // result is kept only in localCharTable, and the static charTable is left as it was.
            if (localCharTable != null) {
                int next = cursorA + 81;
                cursorB = next % 128;
                int retval2 = next % 2;
                int length = localCharTable.length;

                char[] rebuiltTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = localCharTable[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected methods are cached by a numeric key.
                        Object method = ReflectionCache.cache.get(-29792428);
                        // The lookup is resolved once and put in the cache, so later calls skip
                        // resolveClass and getMethod.
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (63739
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 25 - Color.green(0),
                                    Color.blue(0) + 1908)).getMethod("", int.class);
                            ReflectionCache.cache.put(-29792428, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps exceptions, so the wrapped cause is rethrown
                        // when there is one, and otherwise the throwable itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    rebuiltTable[i] = charValue;
                }
                int next2 = cursorA + 11;
                cursorB = next2 % 128;
                int retval3 = next2 % 2;
                localCharTable = rebuiltTable;
            }

            // The seed is read from the static field on each call and turned into seedFromBuild by
            // a second reflected static method, whose name comes from decodeName.
            int seed = seedValue;
            int seedFromBuild;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.cache.get(-386182538);
                if (method == null) {
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class type = (Class) ReflectionCache.resolveClass(c,
                            20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            1745 - View.getDefaultSize(0, 0));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) b1, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-386182538, method);
                }
                seedFromBuild = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Bytes are read from the end, and charPos is added to each byte. For a length-3
            // source, decoded[0] comes from key[2], decoded[1] from key[1] and decoded[2] from
            // key[0]. Each table entry then has seedFromBuild subtracted.
            if (useEncodedBytes) {
                util.length = key.length;
                char[] decoded = new char[util.length];
                util.index = 0;
                while (util.index < util.length) {
                    int next = cursorA + 107;
                    cursorB = next % 128;
                    int retval3 = next % 2;
                    decoded[util.index] = (char) (localCharTable[key[util.length - 1 - util.index] + charPos] - seedFromBuild);
                    // The reflected call advances util.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = util;
                        args[0] = util;
                        Object method = ReflectionCache.cache.get(1377486506);
                        if (method == null) {
                            char c = (char) (49367 - TextUtils.indexOf("", '0', 0));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.resolveClass(c,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 31,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 311);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1377486506, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Returning here means the other two branches run only when useEncodedBytes is
                // false.
                out[0] = new String(decoded);
                return;

            }
            // The int array branch is taken only when both flags are false. It subtracts charPos
            // instead of adding it.
            if (!useStringChars) {
                util.length = value.length;
                char[] decoded = new char[util.length];
                util.index = 0;
                while (util.index < util.length) {
                    decoded[util.index] = (char) (localCharTable[value[util.length - 1 - util.index] - charPos] - seedFromBuild);
                    // Unlike the other two branches, this loop advances the index directly and
                    // makes no reflected call.
                    util.index++;
                }
                out[0] = new String(decoded);
                return;
            }

            // The default branch reads firstKey's chars in reverse with charPos subtracted, and it
            // relies on the reflected step to end the loop.
            util.length = chars.length;
            char[] decoded = new char[util.length];
            util.index = 0;
            while (util.index < util.length) {
                decoded[util.index] = (char) (localCharTable[chars[util.length - 1 - util.index] - charPos] - seedFromBuild);
                // The reflected call advances util.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = util;
                    args[0] = util;
                    Object method = ReflectionCache.cache.get(1377486506);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) (49368
                                - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.indexOf("", '0', 0, 0) + 33,
                                AndroidCharacter.getMirror('0') + 263);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1377486506, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int next = cursorA + 113;
                cursorB = next % 128;
                int retval4 = next % 2;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // The generic throw lets a checked Throwable leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }


    // Builds a string from the bytes of keyTable and stores it in out[0].
    public static void decodeName(short prevByte, short val, int keyIndex, Object[] out) {
        // The buffer holds 1 - 3*val bytes, and the loop stops once bufpos reaches -3*val. Each
        // step first stores keyIndex2 and then adds the next keyTable byte, starting at index 4 -
        // 3*prevByte. With val 0 the buffer is one byte long, so the loop ends after the first
        // store without reading keyTable.
        int val2 = val * 3;
        int prevByte2 = 3 - (prevByte * 3);
        int keyIndex2 = 104 - keyIndex;
        byte[] key = keyTable;
        byte[] localResultbuffer = new byte[1 - val2];
        int bufpos = 0;
        int bufspos = bufpos - val2;
        if (key == null) {
            keyIndex2 += bufspos;
        }
        while (true) {
            localResultbuffer[bufpos] = (byte) keyIndex2;
            if (bufpos == bufspos) {
                // The (bytes, hibyte) String constructor makes each char (hibyte << 8) | (byte &
                // 0xff), so hibyte 0 gives chars from 0 to 255.
                out[0] = new String(localResultbuffer, 0);
                return;
            }
            ++bufpos;
            keyIndex2 += key[++prevByte2];
        }
    }

    /**
     * Called from the static initializer before any decoding, and it replaces both statics.
     */
    public static void initKeys() {
        keyTable = new byte[]{};
        keyOffset = 32;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown. The RuntimeException
        // return type lets callers write throw sneakyThrow(t) so the compiler sees the method end.
        throw (T) thrown;
    }

}
