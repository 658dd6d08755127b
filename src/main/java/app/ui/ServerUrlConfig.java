/*
 * Preferences store for server settings, built on PrefsCache. getInstance creates a store bound to
 * the application context, with a file name rebuilt from code points on each call. getPrefsName
 * and getApiPath rebuild their strings the same way, and getApiPath then reads a stored value. Two
 * static strings are decoded once at class load from seed-mixed keys. Ids that match no instance
 * case go to the parent's dispatch.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class ServerUrlConfig extends PrefsCache {
    public static final String PREFERENCE_FILE;
    public static final String secondaryValue;

    static {
        // The forms (a | b) & (~a | ~b) and ~a & b | ~b & a both compute XOR; for 6 and 3 each
        // gives 5.
        int mask = 0xdd40b7c ^ 0x63103224;
        int firstKey = (mask | 0x6ec40e64) & (~mask | ~1858342500);
        int secondMask = (0x26a6d867 | 0x7e57443d) & (~648468583 | ~2119648317);
        int secureSeed = SecureSeed.randomInt();
        PREFERENCE_FILE = TextDecoder.decodePair("", (short) (~firstKey & secureSeed | ~secureSeed & firstKey),
                (short) (SecureSeed.randomInt() ^ (secondMask | 0x58f1facf) & (~secondMask | ~1492253391)));
        int thirdKey = XorSeed.get() ^ (0x14134198 | 0x96e13cbc) & (~336806296 | ~-1763623748);
        int nextSecureSeed = SecureSeed.randomInt();
        int fourthKey = ~829067221 & nextSecureSeed | ~nextSecureSeed & 0x316a8fd5;
        int firstSeed = SeedGenerator.getCachedInt();
        int secondSeed = SeedGenerator.getCachedInt();
        secondaryValue = StringCodec.decodeMasked("", (short) (~thirdKey & firstSeed | ~firstSeed & thirdKey),
                (short) ((secondSeed | fourthKey) & (~secondSeed | ~fourthKey)));
    }

    /**
     * Only forwards the context and file name to PrefsCache.
     */
    public ServerUrlConfig(Context context, String filename) {
        super(context, filename);
    }

    public static ServerUrlConfig getInstance() {
        return (ServerUrlConfig) invokeStatic(982562);
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 32:
                {
                    ServerUrlConfig config;
                    // Locking on the class serialises creation, but each call still builds and
                    // returns a new instance.
                    synchronized (ServerUrlConfig.class) {
                        PaycoApplication application = PaycoApplication.instance;
                        short key = (short) (OffsetSeed.get() ^ 0x213f);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            // Each character is shifted down by its position XOR the key; with key
                            // 5, the character at index 2 moves down by 7.
                            codes[index] = transform.fromIndex(transform.toIndex(codePoint) - (~index & key | ~key & index));
                            // Adds one by carry propagation.
                            int carry = 1;
                            // Worked through for index 3: the sum becomes 2 with carry 2, then 0
                            // with carry 4, then 4 with carry 0, and the loop stops.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // index ends equal to the number of decoded characters, so only the filled
                        // slots form the name.
                        config = new ServerUrlConfig(application, new String(codes, 0, index));
                    }
                    return config;
                }
            default:
                return null;
        }
    }

    @Override
    public String getPrefsName() {
        return (String) invoke(84927);
    }

    public String getApiPath() {
        return (String) invoke(400319);
    }

    private Object invoke(int id, Object... args) {
        int reduced = id % (0x586c8949 ^ SeedGenerator.getCachedInt());
        String result;
        switch (reduced) {
            case 17:
                {
                    // base and shift are drawn from MaskSeed on every call, so the result follows
                    // that seed's current value.
                    short base = (short) (MaskSeed.get() ^ 0xffffd4b8);
                    int seed = MaskSeed.get();
                    short shift = (short) (~-10138 & seed | ~seed & ~0x2799);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toIndex(codePoint);
                        // offset becomes base plus index through the same carry loop; for example,
                        // base 10 at index 3 gives 13.
                        int offset = base;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // (a & b) + (a | b) equals a + b; for 13 and 6 it gives 4 + 15 = 19, and
                        // shift is then added on top.
                        int total = (offset & value) + (offset | value);
                        int addend = shift;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        codes[index] = transform.fromIndex(total);
                        // The same identity with 1 moves index on by one; index 2 gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    result = new String(codes, 0, index);
                    break;
                }
            case 29:
                {
                    int seed = PadSeed.get();
                    short base = (short) (~15055 & seed | ~seed & 0x3acf);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toIndex(codePoint);
                        // The key table is read cyclically, so text longer than the table reuses
                        // entries from the start.
                        short tableKey = ShortKeyTable.keys[index % ShortKeyTable.keys.length];
                        // mixed is base + index, and the character then moves down by mixed XOR
                        // the table entry.
                        int mixed = (base & index) + (base | index);
                        codes[index] = transform.fromIndex(value - (~mixed & tableKey | ~tableKey & mixed));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The decoded text goes to getStringOr together with an empty string as its
                    // second argument.
                    result = getStringOr(new String(codes, 0, index), "");
                    break;
                }
            default:
                // As in the other overrides, the remainder rather than the original id goes to the
                // parent.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
