/*
 * A string key-value store built on Android SharedPreferences, with an in-memory cache in front of
 * it. All of its behaviour sits in dispatch, which switches on an operation code reduced modulo a
 * value taken from MersenneRandom. Each public method forwards a fixed code and its arguments to
 * dispatch, and the cases call those public methods back to reach the two cache maps and the
 * preferences object. pendingValues holds the values that readers see and writers update, while
 * committedValues tracks values known to be in storage. The flags writeThrough, readDirect and
 * encryptValues decide whether puts write at once, whether reads skip the cache, and whether
 * stored strings pass through CipherHelper2.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BaseDialog {
    /**
     * Tag passed to every Log2 error report, filled in by the static initializer below.
     */
    public static String TAG;
    /**
     * Cache of key values, created lazily on first access; puts always update it, and the first
     * cached read of a stored key fills it from storage.
     */
    public Map<String, Object> pendingValues;
    /**
     * Values known to match storage; the batched write compares pending entries against it with
     * ==, so only the identical object counts as unchanged.
     */
    public Map<String, Object> committedValues;
    /**
     * Fallback context used whenever the preferences lookup receives a null context.
     */
    public final Context appContext;
    /**
     * Name handed to the reflective call that opens the preferences; it stays null when the
     * one-argument constructor is used.
     */
    public String prefsName;
    /**
     * True means each put writes to storage immediately. The batched write does nothing while it
     * is true, and both the batched write and the clear-all case set it back to true.
     */
    public boolean writeThrough = true;
    /**
     * True means reads go straight to the preferences object and leave both cache maps untouched.
     */
    public boolean readDirect = false;
    /**
     * True means puts store the encrypted string form, and reads decrypt stored values before
     * returning or caching them.
     */
    public boolean encryptValues = false;

    // Decodes the log tag when the class is loaded.
    static {
        TAG = "";
        // The key is the seed XOR 0x2626: (a|b)&(~a|~b) equals a^b. The result is truncated to 16
        // bits by the short cast.
        int seed = LogKeySource.nextKey();
        short key = (short) ((seed | 0x2626) & (~seed | ~9766));
        // The buffer gets one slot per source character, and the loop writes exactly one code
        // point per character read.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is shifted by key plus its position, then written back through the same
        // GlyphTable that produced its offset.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphTable table = GlyphTable.forCodePoint(codePoint);
            int offset = table.toOffset(codePoint);
            int shift = key;
            int carry = index;
            // Adds carry to shift with XOR for the sum bits and AND-shifted-left for the carries,
            // repeated until no carry is left. For example, 5 and 3 give 6 with carry 2, then 4
            // with carry 4, then 0 with carry 8, then 8 with carry 0.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a&b)+(a|b) equals a+b. For example, 5 and 3 give 1+7=8.
            codePoints[index] = table.fromOffset((shift & offset) + (shift | offset));
            // Increments the index: (i&1)+(i|1) equals i+1. For example, 2 gives 0+3=3 and 3 gives
            // 1+3=4.
            index = (index & 1) + (index | 1);
        }
        // Only the first index code points are used, which is every character decoded.
        TAG = new String(codePoints, 0, index);
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    public Object dispatch(int operation, Object... arguments) {
        // Any Throwable raised in a case, including checked exceptions from reflection, is
        // rethrown unchanged through sneakyThrow instead of being wrapped.
        try {
            Object result = null;
            String text;
            // The remainder picks the case; any remainder without a case label falls to default,
            // which returns null.
            switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    // Clears with a null context, so the preferences lookup falls back to
                    // appContext.
                    clear(null);
                    break;
                case 2:
                    {
                        // Storage is emptied asynchronously through apply(), then both caches are
                        // emptied so no stale value survives the wipe.
                        SharedPreferences.Editor clearEditor = getPreferences((Context) arguments[0]).edit();
                        clearEditor.clear();
                        clearEditor.apply();
                        getPendingValues().clear();
                        getCommittedValues().clear();
                        // Puts made after a clear go straight to storage again.
                        this.writeThrough = true;
                        break;
                    }
                case 3:
                    {
                        // With writeThrough on, every put has already reached storage, so there is
                        // nothing to flush.
                        if (this.writeThrough) {
                            break;
                        }
                        SharedPreferences.Editor editor = getPreferences(null).edit();
                        for (Map.Entry<String, Object> entry2 : getPendingValues().entrySet()) {
                            String key2 = entry2.getKey();
                            Object value2 = entry2.getValue();
                            // Skips keys whose committed entry is the very same object. Two
                            // distinct boxed Integer 1000 instances are still written, because ==
                            // compares references.
                            if (getCommittedValues().containsKey(key2) && getCommittedValues().get(key2) == value2) {
                                continue;
                            }
                            // Goes through the typed-put case, so the Java type of the value
                            // decides which editor method stores it.
                            writeEditorValue(editor, key2, value2);
                            // Records the written value so the next flush can skip it.
                            getCommittedValues().put(key2, value2);
                        }
                        // All changed keys are applied in one asynchronous batch.
                        editor.apply();
                        this.writeThrough = true;
                        break;
                    }
                case 4:
                    {
                        String lookupKey = (String) arguments[0];
                        // Gives false when no preferences object is returned; otherwise it asks
                        // storage directly and ignores the cache.
                        result = getPreferences(null) != null && getPreferences(null).contains(lookupKey);
                        break;
                    }
                case 5:
                    text = (String) arguments[0];
                    // The input is the fallback result, so a decoding failure is logged and the
                    // text comes back unchanged.
                    result = text;
                    try {
                        result = CipherHelper2.INSTANCE.decodeWithSignatureKey(this.appContext, text);
                        break;
                    } catch (Exception error) {
                        Log2.e.printSend(BaseDialog.TAG, error.getMessage(), error);
                        break;
                    }
                case 6:
                    text = (String) arguments[0];
                    // The input is the fallback result, so an encoding failure is logged and the
                    // plain text comes back unchanged.
                    result = text;
                    try {
                        result = CipherHelper2.INSTANCE.encodeWithSignatureKey(this.appContext, text);
                        break;
                    } catch (Exception error) {
                        Log2.Level errorLog = Log2.e;
                        String tag = BaseDialog.TAG;
                        // The key is the seed XOR 0x49dc: ~m&s | ~s&m is the XOR form.
                        int seed = LogKeySource.nextKey();
                        short key = (short) (~18908 & seed | ~seed & 0x49dc);
                        int[] codePoints = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphTable table = GlyphTable.forCodePoint(codePoint);
                            int offset = table.toOffset(codePoint);
                            // shift starts at 2*key, and the carry loop then adds key and the
                            // index. For example, key 2 at index 1 gives 4, then 6, then 7.
                            int shift = key + key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            int indexCarry = index;
                            while (indexCarry != 0) {
                                int sum = shift ^ indexCarry;
                                indexCarry = (shift & indexCarry) << 1;
                                shift = sum;
                            }
                            codePoints[index] = table.fromOffset((shift & offset) + (shift | offset));
                            index = (index & 1) + (index | 1);
                        }
                        String prefix = new String(codePoints, 0, index);
                        // The decoded prefix is followed by the exception message.
                        errorLog.printSend(tag, new StringBuilder(prefix).append(error.getMessage()).toString());
                        break;
                    }
                case 7:
                    {
                        Context context1 = (Context) arguments[0];
                        String preferenceKey1 = (String) arguments[1];
                        // arguments[2] is the caller's default. It is the result whenever nothing
                        // stored or cached overrides it.
                        result = arguments[2];
                        // Direct read: storage is queried every time and neither cache map is read
                        // or written.
                        if (this.readDirect) {
                            SharedPreferences prefs = getPreferences(context1);
                            if (this.encryptValues) {
                                // Raw value from getAll. A missing key keeps the default; a
                                // present one is decrypted from its string form.
                                Object encryptedValue = prefs.getAll().get(preferenceKey1);
                                if (encryptedValue == null) {
                                    break;
                                }
                                result = decrypt(encryptedValue.toString());
                                break;
                            }
                            // The default's type picks the typed getter, so the stored value must
                            // have that same type for the typed read to work.
                            if (result != null) {
                                if (result instanceof String) {
                                    result = prefs.getString(preferenceKey1, (String) result);
                                    break;
                                }
                                if (result instanceof Long) {
                                    result = prefs.getLong(preferenceKey1, (Long) result);
                                    break;
                                }
                                if (result instanceof Integer) {
                                    result = prefs.getInt(preferenceKey1, (Integer) result);
                                    break;
                                }
                                if (result instanceof Float) {
                                    result = prefs.getFloat(preferenceKey1, (Float) result);
                                    break;
                                }
                                if (result instanceof Double) {
                                    // A Double default is narrowed to float and read with
                                    // getFloat, so the result is a Float, not a Double.
                                    result = prefs.getFloat(preferenceKey1, (float) ((Double) result).doubleValue());
                                    break;
                                }
                                if (result instanceof Boolean) {
                                    result = prefs.getBoolean(preferenceKey1, (Boolean) result);
                                    break;
                                }
                            }
                            // A null default or one of any other type falls through here. The raw
                            // stored value is returned, and it is null when the key is absent,
                            // even if a default was given.
                            result = prefs.getAll().get(preferenceKey1);
                            break;
                        }
                        // Cached read: storage is consulted only when the key is not yet pending.
                        if (!getPendingValues().containsKey(preferenceKey1)) {
                            SharedPreferences prefs = getPreferences(context1);
                            // If storage lacks the key nothing is loaded and the default stands;
                            // otherwise the whole file is pulled into the cache in one pass.
                            if (prefs.contains(preferenceKey1)) {
                                for (Map.Entry entry : prefs.getAll().entrySet()) {
                                    // Pending entries win over stored ones, so puts that have not
                                    // been flushed are not overwritten by older stored values.
                                    if (!getPendingValues().containsKey(entry.getKey())) {
                                        Object currentValue = entry.getValue();
                                        // Only non-empty values are decrypted; null and empty
                                        // strings are cached as they are.
                                        if (this.encryptValues && currentValue != null && currentValue.toString().length() > 0) {
                                            currentValue = decrypt(currentValue.toString());
                                        }
                                        getPendingValues().put((String) entry.getKey(), currentValue);
                                        getCommittedValues().put((String) entry.getKey(), currentValue);
                                    }
                                }
                            }
                        }
                        // A pending value replaces the default even when that value is null.
                        if (getPendingValues().containsKey(preferenceKey1)) {
                            result = getPendingValues().get(preferenceKey1);
                        }
                        break;
                    }
                case 8:
                    // Lookup with a null context, so appContext is used, and a null default.
                    result = getPreferenceValue(null, (String) arguments[0], null);
                    break;
                case 9:
                    {
                        Context context = (Context) arguments[0];
                        String preferenceKey = (String) arguments[1];
                        // arguments[2] must be a non-null Boolean, because it is unboxed here.
                        boolean booleanValue = (Boolean) arguments[2];
                        Object storedValue = getPreferenceValue(context, preferenceKey, booleanValue);
                        if (storedValue != null) {
                            if (storedValue instanceof Boolean) {
                                booleanValue = (Boolean) storedValue;
                            } else {
                                try {
                                    // A non-Boolean stored value is parsed from its text.
                                    // Boolean.parseBoolean gives true only for "true" in any case,
                                    // so "yes" gives false.
                                    booleanValue = Boolean.parseBoolean(storedValue.toString());
                                } catch (Exception error) {
                                    Log2.e.printSend(BaseDialog.TAG, error.getMessage(), error);
                                }
                            }
                        }
                        result = booleanValue;
                        break;
                    }
                case 10:
                    result = getBooleanValue(null, (String) arguments[0], (Boolean) arguments[1]);
                    break;
                case 11:
                    // Created on demand, so the getter never returns null even after the map has
                    // been set to null.
                    if (this.pendingValues == null) {
                        this.pendingValues = new HashMap<>();
                    }
                    result = this.pendingValues;
                    break;
                case 12:
                    // Created on demand, so a null set through the setter is replaced by a fresh
                    // empty map on the next access.
                    if (this.committedValues == null) {
                        this.committedValues = new HashMap<>();
                    }
                    result = this.committedValues;
                    break;
                case 13:
                    {
                        String preferenceKey = (String) arguments[0];
                        // The default must be a non-null Double, because it is unboxed.
                        double doubleValue = (Double) arguments[1];
                        Object storedValue = getPreferenceValue(null, preferenceKey, doubleValue);
                        if (storedValue != null) {
                            if (storedValue instanceof Double) {
                                doubleValue = (Double) storedValue;
                            } else if (storedValue instanceof Float) {
                                // A stored Float is widened, which exposes its float rounding:
                                // 0.1f becomes 0.10000000149011612.
                                doubleValue = ((Float) storedValue).floatValue();
                            } else if (storedValue instanceof Integer) {
                                doubleValue = ((Integer) storedValue).intValue();
                            } else {
                                try {
                                    // Any other type, such as Long or String, is parsed from its
                                    // text. A parse failure is logged and the default kept.
                                    doubleValue = Double.parseDouble(storedValue.toString());
                                } catch (Exception error) {
                                    Log2.e.printSend(BaseDialog.TAG, error.getMessage(), error);
                                }
                            }
                        }
                        result = doubleValue;
                        break;
                    }
                case 14:
                    {
                        String preferenceKey = (String) arguments[0];
                        // The default must be a non-null Float, because it is unboxed.
                        float floatValue = (Float) arguments[1];
                        Object storedValue = getPreferenceValue(null, preferenceKey, floatValue);
                        if (storedValue != null) {
                            if (storedValue instanceof Float) {
                                floatValue = (Float) storedValue;
                            } else if (storedValue instanceof Double) {
                                // A stored Double is narrowed to float and may lose precision.
                                floatValue = (float) ((Double) storedValue).doubleValue();
                            } else if (storedValue instanceof Integer) {
                                floatValue = ((Integer) storedValue).intValue();
                            } else {
                                try {
                                    // Any other type is parsed from its text. A parse failure is
                                    // logged and the default kept.
                                    floatValue = Float.parseFloat(storedValue.toString());
                                } catch (Exception error) {
                                    Log2.e.printSend(BaseDialog.TAG, error.getMessage(), error);
                                }
                            }
                        }
                        result = floatValue;
                        break;
                    }
                case 15:
                    {
                        String preferenceKey = (String) arguments[0];
                        // The default must be a non-null Integer, because it is unboxed.
                        int intValue = (Integer) arguments[1];
                        Object storedValue = getPreferenceValue(null, preferenceKey, intValue);
                        if (storedValue != null) {
                            if (storedValue instanceof Integer) {
                                intValue = (Integer) storedValue;
                            } else if (storedValue instanceof Long) {
                                // A stored Long is truncated to its low 32 bits: 4294967297L
                                // becomes 1.
                                intValue = (int) ((Long) storedValue).longValue();
                            } else {
                                try {
                                    // Any other type is parsed from its text; a parse failure such
                                    // as "1.5" is logged and the default kept.
                                    intValue = Integer.parseInt(storedValue.toString());
                                } catch (Exception error) {
                                    Log2.e.printSend(BaseDialog.TAG, error.getMessage(), error);
                                }
                            }
                        }
                        result = intValue;
                        break;
                    }
                case 16:
                    {
                        String preferenceKey = (String) arguments[0];
                        // The default must be a non-null Long, because it is unboxed.
                        long longValue = (Long) arguments[1];
                        Object storedValue = getPreferenceValue(null, preferenceKey, longValue);
                        if (storedValue != null) {
                            if (storedValue instanceof Integer) {
                                // A stored Integer widens to long without loss.
                                longValue = ((Integer) storedValue).intValue();
                            } else if (storedValue instanceof Long) {
                                longValue = (Long) storedValue;
                            } else {
                                try {
                                    // Any other type is parsed from its text. A parse failure is
                                    // logged and the default kept.
                                    longValue = Long.parseLong(storedValue.toString());
                                } catch (Exception error) {
                                    Log2.e.printSend(BaseDialog.TAG, error.getMessage(), error);
                                }
                            }
                        }
                        result = longValue;
                        break;
                    }
                case 17:
                    result = this.prefsName;
                    break;
                case 18:
                    {
                        Context context2 = (Context) arguments[0];
                        // With no context given, appContext is the receiver of the reflective
                        // call.
                        if (context2 == null) {
                            Context targetContext = this.appContext;
                            String prefsFileName = getPrefsName();
                            // The class name is decoded at runtime with keys drawn from
                            // MersenneRandom, then loaded with Class.forName.
                            short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffb6cd);
                            int classSeed = MersenneRandom.nextInt();
                            // ~m&s | ~s&m is s XOR m, truncated to a short.
                            short classShift = (short) (~-30320 & classSeed | ~classSeed & ~0x766f);
                            int[] classCodePoints = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphTable table = GlyphTable.forCodePoint(codePoint);
                                int offset = table.toOffset(codePoint);
                                int shift = classKey;
                                int carry = classIndex;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // The position-adjusted key is subtracted from the offset, and
                                // classShift is then added through the (a&b)+(a|b) sum form.
                                int delta = offset - shift;
                                classCodePoints[classIndex] = table.fromOffset((delta & classShift) + (delta | classShift));
                                classIndex = (classIndex & 1) + (classIndex | 1);
                            }
                            Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classIndex));
                            // The method looked up takes two parameters: a type decoded below and
                            // an int.
                            Class[] parameterTypes = new Class[2];
                            short typeKey = (short) (TypeKeySource.nextKey() ^ 0xffff8e4d);
                            short typeStep = (short) (TypeKeySource.nextKey() ^ 0xfffffbe7);
                            int[] typeCodePoints = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeIndex = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                GlyphTable table = GlyphTable.forCodePoint(codePoint);
                                int offset = table.toOffset(codePoint);
                                int step = typeIndex * typeStep;
                                // (step|key)&(~step|~key) is step XOR key, so each offset is
                                // shifted by the index-scaled step XOR typeKey.
                                typeCodePoints[typeIndex] = table.fromOffset(((step | typeKey) & (~step | ~typeKey)) + offset);
                                typeIndex++;
                            }
                            parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeIndex));
                            parameterTypes[1] = int.class;
                            // The call receives the preferences name and the int 0.
                            Object[] invokeArguments = {prefsFileName, 0};
                            short methodKey = (short) (MethodKeySource.nextKey() ^ 0xffffa198);
                            short methodStep = (short) (MethodKeySource.nextKey() ^ 0xfffff296);
                            int[] methodCodePoints = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodIndex = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphTable table = GlyphTable.forCodePoint(codePoint);
                                int offset = table.toOffset(codePoint);
                                // The mask cycles through ShortTable.values by index modulo the
                                // table length.
                                short mask = ShortTable.values[methodIndex % ShortTable.values.length];
                                int shift = methodIndex * methodStep;
                                int carry = methodKey;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // Each offset is reduced by the mask XOR the key-adjusted step.
                                methodCodePoints[methodIndex] = table.fromOffset(offset - (mask ^ shift));
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
                            Object preferences;
                            try {
                                // Access checks are turned off before the call so the reflective
                                // invoke is allowed.
                                method.setAccessible(true);
                                preferences = method.invoke(targetContext, invokeArguments);
                            } catch (InvocationTargetException error) {
                                // Unwraps the reflection wrapper, so the callee's own exception
                                // reaches the caller through sneakyThrow.
                                throw error.getCause();
                            }
                            // The result must be a SharedPreferences; any other type raises
                            // ClassCastException.
                            result = (SharedPreferences) preferences;
                            break;
                        }
                        // Same reflective lookup as above, with the supplied context as receiver
                        // and different decoding keys.
                        String prefsFileName2 = getPrefsName();
                        int firstSeed = ClassKeySource.nextKey();
                        int secondSeed = ClassKeySource.nextKey();
                        // The class name comes from StringDecoder. Both key arguments are seed XOR
                        // constant, written as ~m&s | ~s&m and as (s|m)&(~s|~m).
                        Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                (short) (~22472 & firstSeed | ~firstSeed & 0x57c8), (short) ((secondSeed | 0x780b) & (~secondSeed | ~30731))));
                        Class[] parameterTypes = new Class[2];
                        int typeSeed = ParameterKeySource.nextKey();
                        // (a|b)&(~a|~b) is a^b, so the key is typeSeed XOR 0x2205, since 8709
                        // equals 0x2205.
                        short typeKey = (short) ((typeSeed | 0x2205) & (~typeSeed | ~8709));
                        int[] typeCodePoints = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            GlyphTable table = GlyphTable.forCodePoint(codePoint);
                            // Each offset is reduced by typeKey XOR the character index.
                            typeCodePoints[typeIndex] = table.fromOffset(table.toOffset(codePoint) - ((typeKey | typeIndex) & (~typeKey | ~typeIndex)));
                            typeIndex = (typeIndex & 1) + (typeIndex | 1);
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeIndex));
                        parameterTypes[1] = int.class;
                        Object[] invokeArguments = {prefsFileName2, 0};
                        int methodSeed = MersenneRandom.nextInt();
                        // -22474 has the same low 16 bits as 0xffffa836, so this is methodSeed XOR
                        // that constant, truncated to a short.
                        short methodKey = (short) ((methodSeed | 0xffffa836) & (~methodSeed | ~-22474));
                        int methodShiftSeed = MersenneRandom.nextInt();
                        short methodShift = (short) ((methodShiftSeed | 0xffffca3c) & (~methodShiftSeed | ~-13764));
                        int[] methodCodePoints = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphTable table = GlyphTable.forCodePoint(codePoint);
                            int offset = table.toOffset(codePoint);
                            // Each offset is increased by methodKey plus the index, and then by
                            // methodShift through the carry loop.
                            int step = methodKey + methodIndex;
                            int shift = (step & offset) + (step | offset);
                            int carry = methodShift;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            methodCodePoints[methodIndex] = table.fromOffset(shift);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
                        Object preferences;
                        try {
                            method.setAccessible(true);
                            // The supplied context is the receiver here instead of appContext.
                            preferences = method.invoke(context2, invokeArguments);
                        } catch (InvocationTargetException error) {
                            throw error.getCause();
                        }
                        result = (SharedPreferences) preferences;
                        break;
                    }
                case 19:
                    {
                        Context targetContext2 = (Context) arguments[0];
                        String preferenceKey2 = (String) arguments[1];
                        // The default string is the result whenever the lookup returns null.
                        result = (String) arguments[2];
                        Object preferenceValue = getPreferenceValue(targetContext2, preferenceKey2, result);
                        if (preferenceValue != null) {
                            // Any non-null stored value is returned as its text: a stored Integer
                            // 42 gives "42".
                            result = preferenceValue.toString();
                        }
                        break;
                    }
                case 20:
                    // String read with a null context, so appContext is used.
                    result = getString(null, (String) arguments[0], (String) arguments[1]);
                    break;
                case 21:
                    {
                        Context context3 = (Context) arguments[0];
                        String key = (String) arguments[1];
                        Object value = arguments[2];
                        // Storage is written at once only in write-through mode; otherwise the
                        // value waits in the pending map for the batched flush.
                        if (this.writeThrough) {
                            SharedPreferences.Editor editor2 = getPreferences(context3).edit();
                            if (this.encryptValues && value != null) {
                                // With encryption on, a non-null value is stored as the encrypted
                                // form of its toString, so its original type is lost in storage.
                                writeEditorValue(editor2, key, encrypt(value.toString()));
                            } else {
                                writeEditorValue(editor2, key, value);
                            }
                            editor2.apply();
                        }
                        // The cache always keeps the plain value, whether or not storage was
                        // written.
                        getPendingValues().put(key, value);
                        break;
                    }
                case 22:
                    // The argument must be a non-null Integer, because it is unboxed before being
                    // boxed again for the generic put.
                    putValue((String) arguments[0], ((Integer) arguments[1]).intValue());
                    break;
                case 23:
                    // The argument must be a non-null Long, because it is unboxed before being
                    // boxed again for the generic put.
                    putValue((String) arguments[0], ((Long) arguments[1]).longValue());
                    break;
                case 24:
                    // Generic put with a null context, so appContext is used.
                    putPreference(null, (String) arguments[0], arguments[1]);
                    break;
                case 25:
                    // The argument must be a non-null Boolean, because it is unboxed before being
                    // boxed again for the generic put.
                    putValue((String) arguments[0], ((Boolean) arguments[1]).booleanValue());
                    break;
                case 26:
                    {
                        String removalKey = (String) arguments[0];
                        boolean removed = false;
                        // Any exception during removal is swallowed and reported as false.
                        try {
                            // With no preferences object nothing is removed and the result stays
                            // false.
                            if (getPreferences(null) != null) {
                                SharedPreferences.Editor preferenceEditor = getPreferences(null).edit();
                                preferenceEditor.remove(removalKey);
                                preferenceEditor.apply();
                                Map<String, Object> pending = getPendingValues();
                                // Both caches lose the key as well, so a cached read cannot bring
                                // the removed value back.
                                if (pending != null && pending.containsKey(removalKey)) {
                                    pending.remove(removalKey);
                                }
                                Map<String, Object> committed = getCommittedValues();
                                if (committed != null && committed.containsKey(removalKey)) {
                                    committed.remove(removalKey);
                                }
                                // True means the removal was applied, not that the key existed
                                // before.
                                removed = true;
                            }
                        } catch (Exception e) {}
                        result = removed;
                        break;
                    }
                case 27:
                    // Replaces the cache map wholesale; passing null only defers creation of a new
                    // empty map to the next access.
                    this.pendingValues = (Map) arguments[0];
                    break;
                case 28:
                    // Replaces the committed map wholesale; passing null only defers creation of a
                    // new empty map to the next access.
                    this.committedValues = (Map) arguments[0];
                    break;
                case 55:
                    {
                        SharedPreferences.Editor defaultEditor = (SharedPreferences.Editor) arguments[0];
                        String defaultKey = (String) arguments[1];
                        Object defaultValue3 = arguments[2];
                        // Integer, Boolean, Long and Float get their typed editor puts. Every
                        // other non-null value, including Double, is stored as its toString: 2.5
                        // becomes "2.5".
                        if (defaultValue3 instanceof Integer) {
                            defaultEditor.putInt(defaultKey, (Integer) defaultValue3);
                            break;
                        }
                        if (defaultValue3 instanceof Boolean) {
                            defaultEditor.putBoolean(defaultKey, (Boolean) defaultValue3);
                            break;
                        }
                        if (defaultValue3 instanceof Long) {
                            defaultEditor.putLong(defaultKey, (Long) defaultValue3);
                            break;
                        }
                        if (defaultValue3 instanceof Float) {
                            defaultEditor.putFloat(defaultKey, (Float) defaultValue3);
                            break;
                        }
                        if (defaultValue3 != null) {
                            defaultEditor.putString(defaultKey, defaultValue3.toString());
                            break;
                        }
                        // A null value is written with putString(key, null), which Android treats
                        // as removing the key.
                        defaultEditor.putString(defaultKey, null);
                        break;
                    }
                default:
                    // Unmatched remainders do nothing and return null.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets checked exceptions leave
     * dispatch undeclared; the RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * prefsName stays null with this constructor.
     */
    public BaseDialog(Context context) {
        this.appContext = context;
    }

    /**
     * Hands the editor, key and value to dispatch under a fixed code.
     */
    private void writeEditorValue(SharedPreferences.Editor editor, String key, Object value) {
        dispatch(764245, editor, key, value);
    }

    public void putInt(String key, int value) {
        dispatch(1103852, key, Integer.valueOf(value));
    }

    public BaseDialog(Context context, String prefsName) {
        this.appContext = context;
        this.prefsName = prefsName;
    }

    /**
     * Unboxes the dispatch result, so a null result would throw NullPointerException.
     */
    public boolean remove(String key) {
        return ((Boolean) dispatch(982556, key)).booleanValue();
    }

    /**
     * Returns the pending map, which dispatch creates lazily.
     */
    public Map<String, Object> getPendingValues() {
        return (Map) dispatch(1164491, new Object[0]);
    }

    /**
     * A null context means appContext is used.
     */
    public SharedPreferences getPreferences(Context context) {
        return (SharedPreferences) dispatch(60668, context);
    }

    public void putPreference(Context context, String key, Object value) {
        dispatch(630781, context, key, value);
    }

    /**
     * Unboxes the dispatch result, so a null result would throw NullPointerException.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return ((Boolean) dispatch(679290, key, Boolean.valueOf(defaultValue))).booleanValue();
    }

    public Map<String, Object> getCommittedValues() {
        return (Map) dispatch(363912, new Object[0]);
    }

    public void clearAll() {
        dispatch(1091701, new Object[0]);
    }

    public String getStringOr(String key, String defaultValue) {
        return (String) dispatch(558000, key, defaultValue);
    }

    /**
     * Passes code 5 straight through; which case runs still depends on the runtime divisor.
     */
    public String decrypt(String encryptedText) {
        return (String) dispatch(5, encryptedText);
    }

    /**
     * Flushes pending values that differ from the committed ones when write-through is off.
     */
    public void commit() {
        dispatch(327513, new Object[0]);
    }

    public String getPrefsName() {
        return (String) dispatch(861247, new Object[0]);
    }

    public void clear(Context context) {
        dispatch(1043182, context);
    }

    /**
     * Unboxes the dispatch result, so a null result would throw NullPointerException.
     */
    public float getFloat(String key, float defaultValue) {
        return ((Float) dispatch(497344, key, Float.valueOf(defaultValue))).floatValue();
    }

    public void putValue(String key, Object value) {
        dispatch(72804, key, value);
    }

    public boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return ((Boolean) dispatch(691419, context, key, Boolean.valueOf(defaultValue))).booleanValue();
    }

    /**
     * Unboxes the dispatch result, so a null result would throw NullPointerException.
     */
    public int getInt(String key, int defaultValue) {
        return ((Integer) dispatch(788465, key, Integer.valueOf(defaultValue))).intValue();
    }

    public void putBoolean(String key, boolean value) {
        dispatch(315405, key, Boolean.valueOf(value));
    }

    public String getString(Context context, String key, String defaultValue) {
        return (String) dispatch(752079, context, key, defaultValue);
    }

    public Object getObject(String key) {
        return dispatch(849108, key);
    }

    public void setPendingValues(Map<String, Object> pendingValues) {
        dispatch(800607, pendingValues);
    }

    /**
     * Unboxes the dispatch result, so a null result would throw NullPointerException.
     */
    public double getDouble(String key, double defaultValue) {
        return ((Double) dispatch(824853, key, Double.valueOf(defaultValue))).doubleValue();
    }

    public String encrypt(String plainText) {
        return (String) dispatch(254736, plainText);
    }

    /**
     * Unboxes the dispatch result, so a null result would throw NullPointerException.
     */
    public long getLong(String key, long defaultValue) {
        return ((Long) dispatch(739946, key, Long.valueOf(defaultValue))).longValue();
    }

    public void setCommittedValues(Map<String, Object> committedValues) {
        dispatch(242628, committedValues);
    }

    public boolean contains(String key) {
        return ((Boolean) dispatch(327514, key)).booleanValue();
    }

    public void putLong(String key, long value) {
        dispatch(533743, key, Long.valueOf(value));
    }

    /**
     * The type of defaultValue selects the typed getter on the direct-read path.
     */
    public Object getPreferenceValue(Context context, String key, Object defaultValue) {
        return dispatch(885497, context, key, defaultValue);
    }

    /**
     * Exposes dispatch under an arbitrary code with no checks of its own.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
