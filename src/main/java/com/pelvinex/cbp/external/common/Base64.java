/*
 * Base64-encodes and decodes byte arrays and strings through one shared Encoder, either into a new
 * byte array or onto a caller's OutputStream. The array-returning methods size a
 * ByteArrayOutputStream from the input length and catch any encoder failure. They rethrow it as
 * EncoderException or DecoderException, whose message is text built by decryptString followed by
 * the original message. The stream methods let encoder exceptions pass through and return the
 * encoder's count. The encode and decode methods also update static counters modulo 128 whose
 * parity picks branches, and the class initializer must set the tables and key state before the
 * encoder exists.
 */
package com.pelvinex.cbp.external.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelvinex.cbp.Bytes;
import com.pelvinex.cbp.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class Base64 {

    /**
     * Byte table that decodeTableString steps through; if it is null that method takes a branch
     * that shifts its starting offset and read position instead.
     */
    public static byte[] tableBytes = null;
    public static int tableSize = 0;
    /**
     * decryptString checks useByteIndices first and this flag second; only when both are false
     * does it read the int[] indices argument.
     */
    public static boolean useStringIndices;
    /**
     * Character table that decryptString indexes into; when non-null, each entry is first mapped
     * through a reflectively loaded int-to-Character method into a copy, leaving this array
     * unchanged.
     */
    public static char[] keyChars;
    /**
     * Passed through a reflectively loaded int method by decryptString, which subtracts the result
     * from every decoded character.
     */
    public static int keyOffset;
    public static boolean useByteIndices;
    // Opaque-predicate counters
    public static int stateIndex;
    /**
     * Every write to these counters stores a sum modulo 128, so values written here stay in 0..127
     * as long as they start non-negative.
     */
    public static int stateCounter;
    public static int stateValue;
    public static int stateBase;
    /**
     * Every static encode and decode helper delegates to this instance.
     */
    public static final Encoder encoder;

    static {
        // Order matters: the table and key state are set before the encoder is constructed and
        // before the counter step below reads stateBase.
        initTable();
        stateIndex = 0;
        stateCounter = 1;
        stateValue = 0;
        stateBase = 1;
        initState();
        encoder = new Base64Encoder();
        // stateBase is 1 at this point, so step is 34, stateValue becomes 34, and since 34 is even
        // the branch is skipped.
        int step = stateBase + 33;
        stateValue = step % 128;
        if (step % 2 != 0) {
            int trap = 56 / 0;
        }
    }

    public static byte[] encode(byte[] input) {
        int zero = 2 % 2;
        // Every 3 input bytes become 4 output characters, rounded up: (n + 2) / 3 counts groups
        // and << 2 multiplies by 4, so 10 bytes give 12 / 3 = 4 groups and a capacity of 16; empty
        // input gives 0.
        int capacity = (input.length + 2) / 3 << 2;
        ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);
        try {
            // Any exception from the encoder, checked or not, is caught below and wrapped.
            encoder.encode(input, 0, input.length, output);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // The length handed to decryptString comes from a platform call plus 128 rather than
            // from a literal.
            int messageLength = MotionEvent.axisFromString("") + 128;
            Object[] result = new Object[1];
            decryptString(null, null, messageLength,
                    "",
                    result);
            // If the caught exception has no message, StringBuilder appends the text "null" after
            // the decoded prefix.
            String message = builder.append(((String) result[0]).intern()).append(e.getMessage()).toString();
            throw new EncoderException(message, e);
        }
        // The parity of this sum, which depends on earlier calls, decides which return path runs.
        int step = stateBase + 115;
        stateValue = step % 128;
        if (step % 2 != 0) {
            output.toByteArray();
            throw null;
        }
        // toByteArray returns a new array holding exactly the bytes written, not the whole
        // internal buffer.
        byte[] bytes = output.toByteArray();
        int step2 = stateBase + 81;
        stateValue = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 84 / 0;
        }
        return bytes;
    }

    /**
     * Unlike encode(byte[]), exceptions from the encoder reach the caller unchanged, and the
     * encoder's return value is passed back as is.
     */
    public static int encode(byte[] input, OutputStream output) throws IOException {
        int zero = 2 % 2;
        int step = stateBase + 91;
        stateValue = step % 128;
        int parity = step % 2;
        int ret = encoder.encode(input, 0, input.length, output);
        int step2 = stateValue + 71;
        stateBase = step2 % 128;
        int parity2 = step2 % 2;
        return ret;
    }

    /**
     * offset and length are forwarded without checks here, so bounds handling is left to the
     * encoder.
     */
    public static int encode(byte[] input, int offset, int length, OutputStream output) throws IOException {
        int zero = 2 % 2;
        int step = stateValue + 95;
        stateBase = step % 128;
        int parity = step % 2;
        int ret = encoder.encode(input, offset, length, output);
        int step2 = stateValue + 1;
        stateBase = step2 % 128;
        int parity2 = step2 % 2;
        return ret;
    }

    public static byte[] decode(byte[] input) {
        int zero = 2 % 2;
        // Each 4 input characters decode to at most 3 bytes, so 16 input bytes give a capacity of
        // 12; this is only an initial size and the stream grows if a partial group adds more.
        int capacity = input.length / 4 * 3;
        ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);
        try {
            encoder.decode(input, 0, input.length, output);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The sign of the zoom controls timeout, -1, 0 or 1, is subtracted from 128 to give
            // the length passed to decryptString.
            int messageLength = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString(null, null, messageLength,
                    "",
                    result);
            String message = builder.append(((String) result[0]).intern()).append(e.getMessage()).toString();
            throw new DecoderException(message, e);
        }
        // stateBase is read once, so both counter steps below derive from the same value even
        // though only stateValue is written.
        int base = Base64.stateBase;
        int step = base + 43;
        stateValue = step % 128;
        int parity = step % 2;
        int step2 = base + 69;
        stateValue = step2 % 128;
        if (step2 % 2 != 0) {
            output.toByteArray();
            throw null;
        }
        return output.toByteArray();
    }

    public static byte[] decode(String str) {
        int zero = 2 % 2;
        int capacity = str.length() / 4 * 3;
        ByteArrayOutputStream output = new ByteArrayOutputStream(capacity);
        try {
            // Uses the encoder's String overload, so the characters are not converted to bytes in
            // this class.
            encoder.decode(str, output);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // Color.rgb(0, 0, 0) packs full alpha and yields -16777216, so the length passed on is
            // -16777089 + 16777216 = 127.
            int messageLength = -16777089 - Color.rgb(0, 0, 0);
            Object[] result = new Object[1];
            decryptString(null, null, messageLength,
                    "",
                    result);
            String message = builder.append(((String) result[0]).intern()).append(e.getMessage()).toString();
            throw new DecoderException(message, e);
        }
        // The parity of stateValue + 91 chooses between two branches that both take the buffered
        // bytes.
        int step = stateValue + 91;
        stateBase = step % 128;
        byte[] bytes;
        if (step % 2 == 0) {
            bytes = output.toByteArray();
            int trap = 47 / 0;
        } else {
            bytes = output.toByteArray();
        }
        return bytes;
    }

    /**
     * Streaming form of decode(String): no wrapping, so IOException and runtime exceptions from
     * the encoder propagate directly.
     */
    public static int decode(String str, OutputStream output) throws IOException {
        int zero = 2 % 2;
        int step = stateBase + 13;
        stateValue = step % 128;
        int parity = step % 2;
        int ret = encoder.decode(str, output);
        int step2 = stateBase + 85;
        stateValue = step2 % 128;
        int parity2 = step2 % 2;
        return ret;
    }

    // Decodes an obfuscated string into dst[0], resolving helper methods reflectively.
    public static void decryptString(int[] indices, String defVal, int length, String encrypted, Object[] dst) {
        // Every Throwable raised inside, including causes unwrapped from reflective calls, is
        // rethrown through rethrow without being wrapped.
        try {
            int zero = 2 % 2;
            int step = stateCounter + 63;
            stateIndex = step % 128;
            int parity = step % 2;
            // A null encrypted or defVal stays null; only the mode that reads it would dereference
            // it.
            byte[] bytes = (byte[]) (encrypted != null ? encrypted.getBytes("") : encrypted);
            char[] chars2 = (char[]) (defVal != null ? defVal.toCharArray() : defVal);
            // Holds the shared index and count; in the byte and string modes the loop index is
            // advanced only through the reflective call that receives this object.
            Bytes params = new Bytes();
            char[] chars = keyChars;
            if (chars != null) {
                int step2 = stateCounter + 47;
                stateIndex = step2 % 128;
                int keyLength;
                char[] valsToUse;
                int pos;
                // The parity of the counter picks the starting position; starting at 1 leaves slot
                // 0 of the mapped copy as '\0'.
                if (step2 % 2 != 0) {
                    keyLength = chars.length;
                    valsToUse = new char[keyLength];
                    pos = 1;
                } else {
                    keyLength = chars.length;
                    valsToUse = new char[keyLength];
                    pos = 0;
                }
                while (pos < keyLength) {
                    int step3 = stateIndex + 31;
                    stateCounter = step3 % 128;
                    if (step3 % 2 == 0) {
                        char keyChar = chars[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) keyChar};
                            // Methods are cached in ReflectionCache.methodCache under a fixed int
                            // key, so the class lookup and getMethod run only on the first miss.
                            Object method = ReflectionCache.methodCache.get(-29792428);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 63738), AndroidCharacter.getMirror('0') - 23,
                                        Color.argb(0, 0, 0, 0) + 1908)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-29792428, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective invocation wraps thrown exceptions, so the underlying
                            // cause is rethrown when present and the raw throwable otherwise.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        valsToUse[pos] = charValue;
                        continue;
                    }
                    char keyChar = chars[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) keyChar};
                        Object method = ReflectionCache.methodCache.get(-29792428);
                        if (method == null) {
                            char classSeed = (char) (63739 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int nameSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 25;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classSeed, nameSeed,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1908))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-29792428, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    valsToUse[pos] = charValue;
                    pos++;
                }
                int step4 = stateIndex + 7;
                stateCounter = step4 % 128;
                int parity4 = step4 % 2;
                // From here on chars refers to the mapped copy, so the lookups below use mapped
                // values.
                chars = valsToUse;
            }
            int offset = keyOffset;
            int offsetValue;
            try {
                // keyOffset is mapped through another cached reflective method, and its Integer
                // result is the amount removed from each output character.
                Object[] args = {offset};
                Object method = ReflectionCache.methodCache.get(-386182538);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                            20 - KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 1745);
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeTableString(first, second, (byte) second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-386182538, method);
                }
                offsetValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With the flags set by initState, this byte-index mode is the one taken.
            if (useByteIndices) {
                int step5 = stateIndex + 67;
                stateCounter = step5 % 128;
                int parity5 = step5 % 2;
                params.count = bytes.length;
                char[] decoded = new char[params.count];
                params.index = 0;
                while (params.index < params.count) {
                    // Input is read back to front: with count 3, position 0 reads bytes[2]; the
                    // signed byte plus length selects the key entry, minus offsetValue.
                    decoded[params.index] = (char) (chars[bytes[params.count - 1 - params.index] + length] - offsetValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = params;
                        args[0] = params;
                        Object method = ReflectionCache.methodCache.get(1377486506);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (49367
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 33,
                                    311 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeTableString(first, second, (byte) second, name);
                            // The helper is looked up with two Object parameters and is passed the
                            // same Bytes object for both.
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1377486506, method);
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
                dst[0] = new String(decoded);
                return;
            }
            if (useStringIndices) {
                params.count = chars2.length;
                char[] decoded = new char[params.count];
                params.index = 0;
                while (params.index < params.count) {
                    // Same reverse walk as the byte mode, but each index is a char from defVal and
                    // length is subtracted rather than added.
                    decoded[params.index] = (char) (chars[chars2[params.count - 1 - params.index] - length] - offsetValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = params;
                        args[0] = params;
                        Object method = ReflectionCache.methodCache.get(1377486506);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass((char) ((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 49368), 32 - TextUtils.indexOf("", "", 0),
                                    (android.os.Process.myTid() >> 22) + 311);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeTableString(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1377486506, method);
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
                dst[0] = new String(decoded);
                return;
            }
            // Plain int-index mode: the index is advanced locally, with no reflective call per
            // character.
            params.count = indices.length;
            char[] decoded = new char[params.count];
            params.index = 0;
            while (params.index < params.count) {
                decoded[params.index] = (char) (chars[indices[params.count - 1 - params.index] - length] - offsetValue);
                params.index++;
            }
            dst[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets both mode flags, so decryptString takes byte-index mode, and sets an empty non-null
     * keyChars, so its mapping loop runs zero times.
     */
    public static void initState() {
        useStringIndices = true;
        useByteIndices = true;
        keyOffset = -1561859395;
        keyChars = new char[]{};
    }

    // Builds a method name from the byte table into dst[0].
    public static void decodeTableString(byte first, byte lengthSeed, byte positionSeed, Object[] dst) {
        // The result has 1 - 4 * lengthSeed bytes and the loop stops once idx equals count, so
        // with lengthSeed 0 it stores one byte, first + 103, and returns without reading the
        // table.
        byte[] table = tableBytes;
        int offset = first + 103;
        int scaled = lengthSeed * 4;
        int skip = positionSeed * 4 + 4;
        byte[] result = new byte[1 - scaled];
        int count = 0 - scaled;
        int idx;
        // When the table is null, offset is replaced by skip minus offset and skip moves past one
        // entry before the first byte is written.
        if (table == null) {
            int previous = skip;
            skip++;
            offset = -offset + previous;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            result[idx] = (byte) offset;
            int next = idx + 1;
            if (idx == count) {
                // The hibyte String constructor with 0 maps each byte b to the char (b & 0xFF), so
                // the name holds only chars 0 to 255.
                dst[0] = new String(result, 0);
                return;
            }
            byte delta = table[skip];
            skip++;
            // Each following byte is the previous value minus the next table entry, reading
            // forward from skip.
            offset = -delta + offset;
            idx = next;
        }
    }

    public static void initTable() {
        // Leaves tableBytes non-null, so decodeTableString takes its non-null branch.
        tableBytes = new byte[]{};
        tableSize = 160;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged while the signature declares only the generic type.
        throw (T) thrown;
    }
}
