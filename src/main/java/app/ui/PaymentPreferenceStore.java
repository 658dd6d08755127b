/*
 * A preference store built on BaseDialog that reads and writes string and boolean settings under
 * keys assembled at run time. Each key and default is built code point by code point, using a
 * short value derived from seed helpers such as KeyTable, MaskSeed or MersenneRandom XORed with a
 * constant. Public getters and setters pass a fixed id to dispatchMember. Its cases read with
 * getStringFromPrefs or getBooleanFromPref, or write with setStringToPrefs; unmatched ids fall
 * back to the parent's dispatch. The five static key fields are filled once, when the class loads.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class PaymentPreferenceStore extends BaseDialog {
    public static final String keyPrimary;
    public static final String keySecondary;
    public static final String keyTertiary;
    public static final String keyQuaternary;
    public static final String keyQuinary;

    static {
        // These keys are fixed in the static initializer, so every instance shares them; an
        // exception from any seed helper here makes class loading fail with
        // ExceptionInInitializerError.
        int primaryMask = 0x5669eb1c ^ 0xdcb7039;
        keyPrimary = StringDecoder2.decodeWithKeyB("",
                (short) (SecureSeed.randomInt() ^ (~1537386487 & primaryMask | ~primaryMask & 0x5ba2a7f7)),
                (short) (SecureSeed.randomInt() ^ (0x3cdcd706 | 0x3cdcc1d9) & (~1021105926 | ~1021100505)));
        // The cast to short keeps only the low 16 bits before this value joins each character's
        // offset.
        short secondaryShift = (short) (MaskSeed.value() ^ ((0x39c36a5e | 0x9ac4636) & (~969108062 | ~162285110) ^ 0xcf90be96));
        int[] secondaryCodes = new int["".length()];
        CodePointIterator secondaryIterator = new CodePointIterator("");
        int secondaryIndex = 0;
        while (secondaryIterator.hasNext()) {
            int codePoint = secondaryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = secondaryShift;
            int carry = secondaryIndex;
            // This loop adds carry to offset using bit operations only: partial is the sum without
            // carries, and carry holds the carries moved one bit left, until none remain. Tracing
            // offset=5, carry=3 gives 6/2, then 4/4, then 0/8, then 8/0, so offset ends at 8.
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            // Each code point is lowered by the shift plus its own index, so the same input
            // character at different positions gets a different offset.
            secondaryCodes[secondaryIndex] = codec.encode(decoded - offset);
            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always equals a + b; for
            // i=2 that is 0 + 3 = 3.
            secondaryIndex = (secondaryIndex & 1) + (secondaryIndex | 1);
        }
        // Only the first secondaryIndex entries are copied, which matches the number of code
        // points the loop consumed.
        keySecondary = new String(secondaryCodes, 0, secondaryIndex);
        keyTertiary = AddressFormatter.formatLocation24("",
                (short) (SecureSeed.randomInt() ^ (~557394037 & 0x21396996 | ~557410710 & 0x21392875)));
        int quaternaryMask = 0x410a31a4 ^ 0xbef59fca;
        int quaternarySeed = DispatchSeed.value();
        // The pattern ~m & s | ~s & m is exclusive-or written out, so the short passed here is
        // quaternarySeed XOR quaternaryMask.
        keyQuaternary = PayloadCodec.decodeString("",
                (short) (~quaternaryMask & quaternarySeed | ~quaternarySeed & quaternaryMask));
        int shiftMix = MersenneRandom.nextInt() ^ (0x2e01c6e7 | 0xe094c489) & (~771868391 | ~-527121271);
        int stepSeed = PcgRandom.nextLong();
        int stepMask = 0x40de82f2 ^ 0x3dd34a1f;
        // (a | b) & (~a | ~b) is also a XOR b, so stepMix is stepSeed XOR stepMask, and the next
        // two shorts follow the same rule.
        int stepMix = (stepSeed | stepMask) & (~stepSeed | ~stepMask);
        int shiftSeed = KeyTable.getIntValue();
        short quinaryShift = (short) ((shiftSeed | shiftMix) & (~shiftSeed | ~shiftMix));
        int stepKey = KeyTable.getIntValue();
        short quinaryStep = (short) (~stepMix & stepKey | ~stepKey & stepMix);
        int[] quinaryCodes = new int["".length()];
        CodePointIterator quinaryIterator = new CodePointIterator("");
        int quinaryIndex = 0;
        while (quinaryIterator.hasNext()) {
            int codePoint = quinaryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int scaled = quinaryIndex * quinaryStep;
            // Each code point is lowered by (index * quinaryStep) XOR quinaryShift; at index 3
            // with step 2 and shift 1, the offset is 6 ^ 1 = 7.
            quinaryCodes[quinaryIndex] = codec.encode(decoded - ((scaled | quinaryShift) & (~scaled | ~quinaryShift)));
            quinaryIndex++;
        }
        keyQuinary = new String(quinaryCodes, 0, quinaryIndex);
    }

    public PaymentPreferenceStore(Context context) {
        super(context);
    }

    public static Object dispatchStatic(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            // Case 38 builds a store on the application context; the class lock covers only the
            // constructor, so each getInstance call returns a new instance.
            case 38: {
                PaymentPreferenceStore store;
                synchronized (PaymentPreferenceStore.class) {
                    store = new PaymentPreferenceStore(PaycoApplication.instance);
                }
                return store;
            }
            default:
                return null;
        }
    }

    public static PaymentPreferenceStore getInstance() {
        return (PaymentPreferenceStore) dispatchStatic(837008);
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        Object result = null;
        // The reduced caseId, not the raw _insnId, is what the default branch passes on to
        // super.dispatch.
        int caseId = _insnId % (0x586c8949 ^ DispatchSeed.value());
        switch (caseId) {
            case 17: {
                // Case 17 returns the built string itself and does not touch the preferences.
                short shift = (short) (KeySalt.value() ^ 0x5719);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The offset starts at 2*shift, the carry loop adds shift once more, and the
                    // index loop adds the index, giving 3*shift + index; with shift 2 at index 1,
                    // that is 7.
                    int offset = shift + shift;
                    int carry = shift;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = offset ^ indexCarry;
                        indexCarry = (offset & indexCarry) << 1;
                        offset = partial;
                    }
                    // (a & b) + (a | b) equals a + b, so each code point is raised by the offset.
                    codes[index] = codec.encode((offset & decoded) + (offset | decoded));
                    index++;
                }
                result = new String(codes, 0, index);
                break;
            }
            case 29: {
                short shift = (short) (MersenneRandom.nextInt() ^ 0x63e8);
                int seed = MersenneRandom.nextInt();
                short bias = (short) ((seed | 0x438c) & (~seed | ~17292));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each key code point is lowered by shift + index and then by bias; the built
                    // key is then read as a string.
                    codes[index] = codec.encode(codec.decode(codePoint) - (shift + index) - bias);
                    index = (index & 1) + (index | 1);
                }
                result = getStringFromPrefs(new String(codes, 0, index), "");
                break;
            }
            case 30: {
                int seed = DispatchSeed.value();
                // The key and the default each come from a separate helper; each seed pair is an
                // XOR written out.
                String key = TextDecoder.decode("", (short) ((seed | 0xffffbf48) & (~seed | ~-16568)));
                int defaultSeed = KeySalt.value();
                result = getStringFromPrefs(key, PayloadCodec.decodeKeyed("", (short) (~15227 & defaultSeed | ~defaultSeed & 0x3b7b)));
                break;
            }
            case 31: {
                int seed = MaskSeed.value();
                short shift = (short) ((seed | 0xffffe108) & (~seed | ~-7928));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The key offset is 2*shift + index and is subtracted, so shift 4 at index 2
                    // lowers a code point by 10; the default's code points are instead raised by
                    // defaultShift + defaultIndex.
                    int offset = shift + shift;
                    int carry = index;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    codes[index] = codec.encode(decoded - offset);
                    index++;
                }
                String key = new String(codes, 0, index);
                int defaultSeed = PcgRandom.nextLong();
                short defaultShift = (short) (~-11408 & defaultSeed | ~defaultSeed & ~0x2c8f);
                int[] defaultCodes = new int["".length()];
                CodePointIterator defaultIterator = new CodePointIterator("");
                int defaultIndex = 0;
                while (defaultIterator.hasNext()) {
                    int codePoint = defaultIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = defaultShift + defaultIndex;
                    defaultCodes[defaultIndex] = codec.encode((offset & decoded) + (offset | decoded));
                    defaultIndex = (defaultIndex & 1) + (defaultIndex | 1);
                }
                result = getStringFromPrefs(key, new String(defaultCodes, 0, defaultIndex));
                break;
            }
            case 32: {
                int seed = KeyTable.getIntValue();
                short shift = (short) (~8642 & seed | ~seed & 0x21c2);
                int biasSeed = KeyTable.getIntValue();
                short bias = (short) ((biasSeed | 0x10bb) & (~biasSeed | ~4283));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by shift + index and then raised by bias through
                    // the (a & b) + (a | b) sum; the built key is read as a boolean with false
                    // passed as the default.
                    int value = codec.decode(codePoint) - (shift + index);
                    codes[index] = codec.encode((value & bias) + (value | bias));
                    index = (index & 1) + (index | 1);
                }
                result = getBooleanFromPref(new String(codes, 0, index), false);
                break;
            }
            case 33: {
                String value = (String) arg1[0];
                short shift = (short) (KeyTable.getIntValue() ^ 0x15a7);
                int seed = KeyTable.getIntValue();
                short step = (short) (~7355 & seed | ~seed & 0x1cbb);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The offset is (index * step) XOR shift and is added; index 2, step 3 and
                    // shift 5 give 6 ^ 5 = 3.
                    int scaled = index * step;
                    int offset = (scaled | shift) & (~scaled | ~shift);
                    codes[index] = codec.encode((offset & decoded) + (offset | decoded));
                    index++;
                }
                // The caller's value is written under the built key as given; only the key is
                // transformed.
                setStringToPrefs(new String(codes, 0, index), value);
                break;
            }
            case 34: {
                String value = (String) arg1[0];
                int seed = MaskSeed.value();
                short shift = (short) (~-22556 & seed | ~seed & ~0x581b);
                int stepSeed = MaskSeed.value();
                short step = (short) (~-6196 & stepSeed | ~stepSeed & ~0x1833);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // index % length cycles through ShortTable, so keys longer than the table
                    // reuse its entries from the start; an empty table would throw
                    // ArithmeticException here.
                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                    int scaled = index * step;
                    // + binds tighter than ^, so the offset is tableKey XOR (scaled + shift);
                    // tableKey 1, scaled 4 and shift 2 give 1 ^ 6 = 7, which is subtracted.
                    codes[index] = codec.encode(decoded - (tableKey ^ (scaled & shift) + (scaled | shift)));
                    index++;
                }
                setStringToPrefs(new String(codes, 0, index), value);
                break;
            }
            case 35: {
                String value = (String) arg1[0];
                // Here the key comes from DualKeyDecoder, using two shorts drawn from SecureSeed,
                // and the value is stored unchanged.
                setStringToPrefs(DualKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x6b74), (short) (SecureSeed.randomInt() ^ 0x4211)), value);
                break;
            }
            default:
                // Ids not handled here go to BaseDialog's dispatch with the already reduced id.
                return super.dispatch(caseId, arg1);
        }
        return result;
    }

    public String getAccessToken() {
        return (String) dispatchMember(400319, new Object[0]);
    }

    public boolean isEnabled() {
        return ((Boolean) dispatchMember(1091732, new Object[0])).booleanValue();
    }

    @Override
    public String getPrefsName() {
        return (String) dispatchMember(570127, new Object[0]);
    }

    public String getDeviceId() {
        return (String) dispatchMember(594401, new Object[0]);
    }

    public void setDeviceId(String str) {
        dispatchMember(1103865, str);
    }

    public String getUserKey() {
        return (String) dispatchMember(1055340, new Object[0]);
    }

    public void setUserKey(String str) {
        dispatchMember(1091733, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }

    public void setAccessToken(String str) {
        // Unlike the other accessors, this one passes the small literal 34; the case reached is
        // still 34 reduced by the same divisor.
        dispatchMember(34, str);
    }
}
