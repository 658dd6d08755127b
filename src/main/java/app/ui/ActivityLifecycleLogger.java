/*
 * Logs activity lifecycle changes as warnings through ErrorLogger. The static initializer rebuilds
 * logTag and logPrefix once from masked character sequences, using keys derived from RegisterBank
 * and SeedGenerator. Each lifecycle callback forwards the activity, plus the bundle where the
 * callback has one, to handleLifecycleEvent with a fixed code. The remainder of that code against
 * a MersenneRandom-derived divisor selects a case, and an unmatched remainder logs nothing. Every
 * case rebuilds its strings the same way, puts a label and the activity's local class name into a
 * two-element argument array, and calls warnf with logTag.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by the static initializer before any callback can run, and passed as the tag in every
     * logging case. It is public and not final, so other code can reassign it.
     */
    public static String logTag;
    /**
     * Being final, it must be assigned on every path of the static initializer, which happens once
     * after its decoding loop.
     */
    public static final String logPrefix;

    /**
     * Gives callers that hold only a numeric code the same routing the callbacks use;
     * handleLifecycleEvent returns null on every path.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleLifecycleEvent(i, objArr);
    }

    // the masked strings are unmasked here; the carry loops perform additions bit by bit
    static {
        logTag = "";
        // The short cast keeps only the low 16 bits, which are sign-extended back to int in the
        // arithmetic below.
        short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x36de);
        // The output array is sized to the masked text's length, and each pass writes exactly one
        // slot, so tagIndex stays within it.
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int code = tagCursor.nextChar();
            // forCode picks how this character is turned into a number (measure) and back
            // (transform); one character must use the same strategy for both calls.
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            // (a | b) & (~a | ~b) equals a ^ b, so the per-character key is tagKey XOR the
            // position. For example, key 0x10 at index 3 gives 0x13.
            int mask = (tagKey | tagIndex) & (~tagKey | ~tagIndex);
            // Worked trace with mask 5 and value 3: the first pass gives sum 6 and carry 2, the
            // next gives 4 and 4, and the last gives 8 and 0, so mask ends at 8.
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            tagChars[tagIndex] = strategy.transform(mask);
            // This loop adds one to tagIndex, so the index also ends as the count of decoded
            // characters.
            int carry = 1;
            while (carry != 0) {
                int next = tagIndex ^ carry;
                carry = (tagIndex & carry) << 1;
                tagIndex = next;
            }
        }
        // Only the first tagIndex slots are used, which is the number of characters the cursor
        // yielded.
        logTag = new String(tagChars, 0, tagIndex);
        short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x305e);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.measure(code);
            // Indexing modulo the table length cycles through ShortTable.values for any position;
            // an empty table would make the modulo throw ArithmeticException.
            short tableValue = ShortTable.values[prefixIndex % ShortTable.values.length];
            // (k & k) + (k | k) is k + k, so the loop below yields 2 * prefixKey + prefixIndex.
            // For example, key 7 at index 2 gives 16.
            int mask = (prefixKey & prefixKey) + (prefixKey | prefixKey);
            int addend = prefixIndex;
            while (addend != 0) {
                int sum = mask ^ addend;
                addend = (mask & addend) << 1;
                mask = sum;
            }
            // ~m & t | ~t & m is m XOR t, which mixes the table entry into the key before the
            // character value is added.
            int mixed = ~mask & tableValue | ~tableValue & mask;
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            prefixChars[prefixIndex] = strategy.transform(mixed);
            int carry = 1;
            while (carry != 0) {
                int next = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = next;
            }
        }
        logPrefix = new String(prefixChars, 0, prefixIndex);
    }

    /**
     * Every branch ends in null. Cases that cast objArr[1] need a caller that passes two
     * arguments.
     */
    private Object handleLifecycleEvent(int i, Object... objArr) {
        // Java's % takes the sign of the dividend, and each shown caller passes a positive code,
        // so the remainder is never negative. A zero divisor would throw ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7721: {
                Object[] args = new Object[2];
                Activity activity = (Activity) objArr[0];
                Bundle bundle = (Bundle) objArr[1];
                String tag = logTag;
                int pcgSeed = PcgRandom.seedInt();
                args[0] = LabelDecoder.decode("",
                        (short) ((pcgSeed | 0xffff87a1) & (~pcgSeed | ~-30815)));
                args[1] = activity.getLocalClassName();
                int hashSeed = HashSeed.value();
                // 28625 equals 0x6fd1, so this is hashSeed XOR 0x6fd1.
                short formatKey = (short) (~28625 & hashSeed | ~hashSeed & 0x6fd1);
                int[] formatChars = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    // (a & b) + (a | b) equals a + b, and the next line adds value the same way.
                    // For example, key 100, index 2 and value 5 give 107.
                    int mask = (formatKey & formatIndex) + (formatKey | formatIndex);
                    formatChars[formatIndex] = strategy.transform((mask & value) + (mask | value));
                    formatIndex++;
                }
                // The format string is rebuilt on every call rather than cached, so each log pays
                // the decoding cost.
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatIndex), args);
                break;
            }
            case 7724: {
                Activity activity = (Activity) objArr[0];
                String tag = logTag;
                short labelKey = (short) (SeedGenerator.getCachedInt() ^ 0x2e1f);
                int[] labelChars = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int doubled = labelKey + labelKey;
                    // doubled is twice labelKey, so mask starts at three times the key. At index 4
                    // with key 10, the loop gives 34.
                    int mask = (doubled & labelKey) + (doubled | labelKey);
                    int addend = labelIndex;
                    while (addend != 0) {
                        int sum = mask ^ addend;
                        addend = (mask & addend) << 1;
                        mask = sum;
                    }
                    labelChars[labelIndex] = strategy.transform(mask + value);
                    // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
                    labelIndex = (labelIndex & 1) + (labelIndex | 1);
                }
                Object[] args = {new String(labelChars, 0, labelIndex), activity.getLocalClassName()};
                int firstSeed = ApkCertLoader.computeIntHash();
                // Since -18110 is 0xffffb942, this is firstSeed XOR that constant. The next line
                // does the same with -19097 and 0xffffb567 on a second hash call.
                short formatBase = (short) ((firstSeed | 0xffffb942) & (~firstSeed | ~-18110));
                int secondSeed = ApkCertLoader.computeIntHash();
                short formatOffset = (short) ((secondSeed | 0xffffb567) & (~secondSeed | ~-19097));
                int[] formatChars = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int mask = formatBase;
                    int addend = formatIndex;
                    while (addend != 0) {
                        int sum = mask ^ addend;
                        addend = (mask & addend) << 1;
                        mask = sum;
                    }
                    // The character becomes value - (formatBase + formatIndex) + formatOffset,
                    // with the last addition done by the carry loop.
                    int result = value - mask;
                    int offset = formatOffset;
                    while (offset != 0) {
                        int sum = result ^ offset;
                        offset = (result & offset) << 1;
                        result = sum;
                    }
                    formatChars[formatIndex] = strategy.transform(result);
                    formatIndex++;
                }
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatIndex), args);
                break;
            }
            case 7727: {
                Activity activity = (Activity) objArr[0];
                String tag = logTag;
                short labelBase = (short) (HashSeed.value() ^ 0x3031);
                int hashSeed = HashSeed.value();
                // 6399 equals 0x18ff, so labelStep is hashSeed XOR 0x18ff.
                short labelStep = (short) (~6399 & hashSeed | ~hashSeed & 0x18ff);
                int[] labelChars = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int product = labelIndex * labelStep;
                    // mask is (labelIndex * labelStep) XOR labelBase, and the next line adds value
                    // to it.
                    int mask = (product | labelBase) & (~product | ~labelBase);
                    labelChars[labelIndex] = strategy.transform((mask & value) + (mask | value));
                    labelIndex++;
                }
                Object[] args = {new String(labelChars, 0, labelIndex), activity.getLocalClassName()};
                short formatBase = (short) (MersenneRandom.nextInt() ^ 0xffff99ec);
                short formatStep = (short) (MersenneRandom.nextInt() ^ 0xffff96e7);
                int[] formatChars = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    short tableValue = ShortTable.values[formatIndex % ShortTable.values.length];
                    int product = formatIndex * formatStep;
                    // mask is formatIndex * formatStep + formatBase. The subtracted term is that
                    // mask XOR the table entry.
                    int mask = (product & formatBase) + (product | formatBase);
                    formatChars[formatIndex] = strategy.transform(value - (~mask & tableValue | ~tableValue & mask));
                    formatIndex++;
                }
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatIndex), args);
                break;
            }
            case 7746: {
                Activity activity = (Activity) objArr[0];
                String tag = logTag;
                short labelBase = (short) (ApkCertLoader.computeIntHash() ^ 0xfffff460);
                int certSeed = ApkCertLoader.computeIntHash();
                // ~-23152 is 0x5a6f, so each bit is set where certSeed and 0x5a6f agree. The
                // result is the complement of certSeed XOR 0x5a6f.
                short labelStep = (short) (~-23152 & certSeed | ~certSeed & ~0x5a6f);
                int[] labelChars = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    short tableValue = ShortTable.values[labelIndex % ShortTable.values.length];
                    // This carry loop adds labelBase to itself, so doubled ends as 2 * labelBase.
                    int doubled = labelBase;
                    int addend = labelBase;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    // + binds tighter than ^, so this is tableValue ^ (2 * labelBase + labelIndex
                    // * labelStep), not (tableValue ^ doubled) + ....
                    int mask = tableValue ^ doubled + labelIndex * labelStep;
                    while (value != 0) {
                        int sum = mask ^ value;
                        value = (mask & value) << 1;
                        mask = sum;
                    }
                    labelChars[labelIndex] = strategy.transform(mask);
                    int carry = 1;
                    while (carry != 0) {
                        int next = labelIndex ^ carry;
                        carry = (labelIndex & carry) << 1;
                        labelIndex = next;
                    }
                }
                Object[] args = {new String(labelChars, 0, labelIndex), activity.getLocalClassName()};
                int registerSeed = RegisterBank.computeIntHash();
                short formatKey = (short) (~32067 & registerSeed | ~registerSeed & 0x7d43);
                int[] formatChars = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each character is its measured value minus formatKey XOR position. For
                    // example, key 0x20 at index 1 subtracts 0x21.
                    formatChars[formatIndex] = strategy.transform(strategy.measure(code) - (formatKey ^ formatIndex));
                    int carry = 1;
                    while (carry != 0) {
                        int next = formatIndex ^ carry;
                        carry = (formatIndex & carry) << 1;
                        formatIndex = next;
                    }
                }
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatIndex), args);
                break;
            }
            case 7748: {
                Activity activity = (Activity) objArr[0];
                Bundle bundle = (Bundle) objArr[1];
                String tag = logTag;
                short labelBase = (short) (SessionSeed.value() ^ 0x2294);
                short labelOffset = (short) (SessionSeed.value() ^ 0x4571);
                int[] labelChars = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    // The character is labelBase + labelIndex + value + labelOffset, with the
                    // middle addition done by the carry loop.
                    int mask = (labelBase & labelIndex) + (labelBase | labelIndex);
                    while (value != 0) {
                        int sum = mask ^ value;
                        value = (mask & value) << 1;
                        mask = sum;
                    }
                    labelChars[labelIndex] = strategy.transform(mask + labelOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int next = labelIndex ^ carry;
                        carry = (labelIndex & carry) << 1;
                        labelIndex = next;
                    }
                }
                Object[] args = {new String(labelChars, 0, labelIndex), activity.getLocalClassName()};
                short formatBase = (short) (RegisterBank.computeIntHash() ^ 0x5186);
                int[] formatChars = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    short tableValue = ShortTable.values[formatIndex % ShortTable.values.length];
                    int mask = formatBase;
                    int addend = formatIndex;
                    while (addend != 0) {
                        int sum = mask ^ addend;
                        addend = (mask & addend) << 1;
                        mask = sum;
                    }
                    // The subtracted term is (formatBase + formatIndex) XOR the cyclic table
                    // entry.
                    formatChars[formatIndex] = strategy.transform(value - (~mask & tableValue | ~tableValue & mask));
                    int carry = 1;
                    while (carry != 0) {
                        int next = formatIndex ^ carry;
                        carry = (formatIndex & carry) << 1;
                        formatIndex = next;
                    }
                }
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatIndex), args);
                break;
            }
            case 7750: {
                Activity activity = (Activity) objArr[0];
                String tag = logTag;
                short labelBase = (short) (MersenneRandom.nextInt() ^ 0xfffffd83);
                short labelOffset = (short) (MersenneRandom.nextInt() ^ 0xfffff534);
                int[] labelChars = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int code = labelCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int mask = (labelBase & labelIndex) + (labelBase | labelIndex);
                    while (value != 0) {
                        int sum = mask ^ value;
                        value = (mask & value) << 1;
                        mask = sum;
                    }
                    // Unlike the case above, the offset is subtracted: the result is labelBase +
                    // labelIndex + value - labelOffset.
                    labelChars[labelIndex] = strategy.transform(mask - labelOffset);
                    labelIndex = (labelIndex & 1) + (labelIndex | 1);
                }
                Object[] args = {new String(labelChars, 0, labelIndex), activity.getLocalClassName()};
                int registerSeed = RegisterBank.computeIntHash();
                short formatKey = (short) (~25708 & registerSeed | ~registerSeed & 0x646c);
                int[] formatChars = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each character is its measured value minus (formatKey + position).
                    formatChars[formatIndex] = strategy.transform(strategy.measure(code) - (formatKey + formatIndex));
                    formatIndex++;
                }
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatIndex), args);
                break;
            }
            case 7752: {
                Object[] args = new Object[2];
                Activity activity = (Activity) objArr[0];
                String tag = logTag;
                // This case uses the shared TagDecoder and PayloadCodec helpers instead of inline
                // loops, with keys cut to 16 bits the same way.
                args[0] = TagDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffe009));
                args[1] = activity.getLocalClassName();
                ErrorLogger.warnf(tag, PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x6d2b)), args);
                break;
            }
            // An unmatched remainder returns before any logging.
            default:
                return null;
        }
        return null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This callback passes the bundle as objArr[1], so its call is safe for cases that cast
        // the second argument.
        handleLifecycleEvent(1184331, activity, savedInstanceState);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        handleLifecycleEvent(19880, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        handleLifecycleEvent(784066, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        handleLifecycleEvent(881087, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        handleLifecycleEvent(153312, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Like onActivityCreated, this passes the bundle along, so objArr[1] exists here.
        handleLifecycleEvent(905368, activity, outState);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        handleLifecycleEvent(56244, activity);
    }
}
