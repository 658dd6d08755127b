/*
 * Wraps a BaseDialog-derived preference store behind typed getters and setters for flags,
 * counters, a timestamp, a salt and a session id. Every instance accessor calls dispatchPrefs with
 * a fixed opcode. dispatchPrefs reduces the opcode modulo a runtime value and picks a case that
 * builds a preference key and reads or writes it through the base class's getBoolean, getLong,
 * putBoolean and similar methods. Values to store travel in args[0]. Opcodes that match no case go
 * to super.invoke. The static key fields are built once at class load, each from its own key mix,
 * through a shared helper or an inline per-codepoint loop.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class PaycoPrefs extends BaseDialog {

    // Each key below is decoded once when the class is loaded.
    public static final String keyName;
    static {
        // (a | b) & (~a | ~b) is a ^ b, and that identity recurs throughout this class; here it
        // combines two constants into a mask.
        int mask = (0x16cc39e4 | 0x16cc18fe) & (~382482916 | ~382474494);
        int hyValue = KeyTable.getIntValue();
        // The cast to short keeps only the low 16 bits of the XOR, for example 0x12345 becomes
        // 0x2345.
        short key1 = (short) ((hyValue | mask) & (~hyValue | ~mask));
        String name = "";
        // One int slot per UTF-16 unit is enough because the cursor yields at most one codepoint
        // per unit.
        int[] chars1 = new int[name.length()];
        StringCursor cursor1 = new StringCursor(name);
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codepoint1 = cursor1.nextChar();
            ShiftStrategy strategy1 = ShiftStrategy.forCode(codepoint1);
            // ShiftStrategy.forCode chooses how a codepoint is mapped to a number and back, so
            // measure and transform must come from the same strategy.
            int base1 = strategy1.measure(codepoint1);
            // The index modulo the table length cycles through ShortTable.values, wrapping back to
            // the first entry after the last.
            short tableShort1 = ShortTable.values[index1 % ShortTable.values.length];
            int offset1 = key1 + index1;
            // Another XOR written with AND-NOT terms: it mixes the table entry with key1 plus the
            // position.
            int mix1 = (~offset1 & tableShort1) | (~tableShort1 & offset1);
            int decoded1 = base1 - mix1;
            chars1[index1] = strategy1.transform(decoded1);
            index1++;
        }
        // The String(int[], int, int) constructor builds text from codepoints and throws
        // IllegalArgumentException if a decoded value is not a valid codepoint.
        keyName = new String(chars1, 0, index1);
    }

    public static final String keyToken;
    static {
        int mask = KeyTable.getIntValue() ^ 0xd913cb46;
        int seedNow = SeedHolder.getSeedInt();
        // The seed XOR the mask gives the first key; the second key mixes a fresh seed with a
        // constant before both go to the shared decoder.
        short key1 = (short) ((seedNow | mask) & (~seedNow | ~mask));
        int rand1 = SeedHolder.getSeedInt();
        short key2 = (short) (rand1 ^ (0x77ab0b ^ 0x32fdd96b ^ 0xcd7596a5));
        String name = "";
        keyToken = StringDecoder2.decodeWithKeyB(name, key1, key2);
    }

    public static final String keyExpiry;
    static {
        int seedA = SeedHolder.getSeedInt();
        int liKey = 0x5890f36a ^ 0x118c6df1;
        // mixed is seedA ^ liKey, and key below is that value XORed with the register hash.
        int mixed = (~liKey & seedA) | (~seedA & liKey);
        int regHash = RegisterBank.computeIntHash();
        int part1 = regHash | mixed;
        int part2 = ~regHash | ~mixed;
        short key = (short) (part1 & part2);
        String name = "";
        int[] chars = new int[name.length()];
        StringCursor cursor = new StringCursor(name);
        int index = 0;
        while (cursor.hasNext()) {
            int codepoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codepoint);
            int base = strategy.measure(codepoint);
            // Each codepoint is shifted down by its position plus the key, so equal characters at
            // different positions decode differently.
            int decoded = base - (index + key);
            chars[index] = strategy.transform(decoded);
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        keyExpiry = new String(chars, 0, index);
    }

    public static final String keyDeviceId;
    static {
        int mixed = ~1971836500 & 0x32d68a4d | ~852920909 & 0x7587d654;
        int liKey = (mixed | 0xb8aeec6b) & (~mixed | ~-1196495765);
        int seed = PcgRandom.seedInt();
        // key is the low 16 bits of liKey ^ seed.
        short key = (short) (~liKey & seed | ~seed & liKey);
        String name = "";
        keyDeviceId = PayloadParser.transformString(name, key);
    }

    public static final String keyLocale;
    static {
        int liKey = 0x2eedf782 ^ 0xd1126f9f;
        int seed = SeedHolder.getSeedInt();
        int putA = liKey | seed;
        int putB = ~liKey | ~seed;
        // putA & putB is liKey ^ seed, truncated to a short.
        short key = (short) (putA & putB);
        String name = "";
        keyLocale = PayloadCodec.decodeString(name, key);
    }

    public static final String keyUserId;
    static {
        int seedA = SecureSeed.randomInt();
        int liKey = 0x1bbcf9bc ^ 0xb629b765;
        int mixed1 = (liKey | seedA) & (~liKey | ~seedA);
        int liTime = SeedProvider.getSeedValue();
        int seedB = SeedGenerator.getCachedInt();
        // key1 XORs seedB with mixed1, itself SecureSeed.randomInt() XOR a constant, and key2 XORs
        // seedC with liTime mixed with a constant.
        short key1 = (short) ((~mixed1 & seedB) | (~seedB & mixed1));
        int seedC = SeedGenerator.getCachedInt();
        short key2 = (short) (seedC ^ (liTime | 0x1f2dad1b) & (~liTime | ~523087131));
        String name = "";
        keyUserId = ApkCertLoader.decodeStringWithKey(name, key1, key2);
    }

    public static final String keySalt;
    static {
        int liKey = ~1624841522 & 0xc407a4 | ~12847012 & 0x60d91d32;
        int seedA = PcgRandom.seedInt();
        int liTime = (0x72b8be57 | 0xf04ac282) & (~1924709975 | ~-263535998);
        int combined1 = (seedA | liTime) & (~seedA | ~liTime);
        int seedB = PcgRandom.seedInt();
        short key1 = (short) (seedB ^ (liKey | 0x9fe2b093) & (~liKey | ~-1612533613));
        int seedC = PcgRandom.seedInt();
        // Three PcgRandom.seedInt() draws feed the two keys; key2 carries combined1, which folds
        // in the time-derived constant.
        short key2 = (short) ((seedC | combined1) & (~seedC | ~combined1));
        String name = "";
        keySalt = StringDecoderF.decodeString(name, key1, key2);
    }

    public static final String keyServerUrl;
    static {
        int seedA = SecureSeed.randomInt();
        short key = (short) (seedA ^ ((0x67813685 | 0x6333ff55) & (~1736521349 | ~1664352085) ^ 0x4b2a0eb));
        String name = "";
        int[] chars = new int[name.length()];
        StringCursor cursor = new StringCursor(name);
        int index = 0;
        while (cursor.hasNext()) {
            int codepoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codepoint);
            int base = strategy.measure(codepoint);
            // Unlike the subtracting loops, this one adds key ^ index to each measured codepoint.
            int keyed = key ^ index;
            chars[index] = strategy.transform(keyed + base);
            index++;
        }
        keyServerUrl = new String(chars, 0, index);
    }

    public static final String keyPrefix;
    static {
        int seedA = SecureSeed.randomInt();
        int liKey = ~-1382713968 & seedA | ~seedA & 0xad957590;
        int hyValue = KeyTable.getIntValue();
        short key1 = (short) (~liKey & hyValue | ~hyValue & liKey);
        String name = "";
        int[] chars = new int[name.length()];
        StringCursor cursor = new StringCursor(name);
        int index = 0;
        while (cursor.hasNext()) {
            int codepoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codepoint);
            int base = strategy.measure(codepoint);
            short tableShort = ShortTable.values[index % ShortTable.values.length];
            // The key is doubled and offset by the position before it is XORed with the table
            // entry and added to the base.
            int doubled = key1 + key1;
            int mix = tableShort ^ (doubled + index);
            chars[index] = strategy.transform(mix + base);
            index++;
        }
        keyPrefix = new String(chars, 0, index);
    }

    // Selects the operation from the opcode; the divisor is only known at runtime.
    public static Object dispatchStatic(int opcode, Object... args) {
        // The divisor is read from MersenneRandom.nextInt() on each call, so the bucket for a
        // given opcode follows that source.
        int bucket = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (bucket) {
            case 43:
                // This branch re-enters dispatchStatic through resetFlag with a null context.
                resetFlag(null);
                break;

            case 44: {
                Context context = (Context) args[0];
                PaycoPrefs instance;
                // Construction is serialized on the class; the instance is built from the
                // application object rather than from the caller's context.
                synchronized (PaycoPrefs.class) {
                    instance = new PaycoPrefs(PaycoApplication.instance);
                }
                int seed = SeedProvider.getSeedValue();
                // key is seed XOR a constant, kept to 16 bits.
                short key = (short) ((seed | 0xffff837a) & (~seed | ~-31878));
                String prefName = "";
                int[] chars = new int[prefName.length()];
                StringCursor cursor = new StringCursor(prefName);
                int gi = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int base = strategy.measure(cp);
                    int doubled = key + key;
                    // Each codepoint is shifted down by twice the key plus its position.
                    int finalV = base - (doubled + gi);
                    chars[gi] = strategy.transform(finalV);
                    gi++;
                }
                String finalName = new String(chars, 0, gi);
                // The write uses the context passed in args[0], storing false under the built
                // name.
                instance.putPreference(context, finalName, false);
                break;
            }

            default:
                // Unmatched buckets do nothing here and return null, since this static path has no
                // base class to fall back to.
                return null;
        }
        return null;
    }

    public PaycoPrefs(Context context) {
        super(context);
    }

    public static void initDefaults() {
        // No argument is passed, so any branch reached here that reads args[0] would throw
        // ArrayIndexOutOfBoundsException.
        dispatchStatic(727843);
    }

    public static void resetFlag(Context context) {
        dispatchStatic(12174, context);
    }

    @Override
    public String getPrefsName() {
        // The cast expects the dispatcher to return a String; a non-String result throws
        // ClassCastException.
        return (String) dispatchPrefs(873377);
    }

    public boolean isRegistered() {
        // Unboxing the result throws NullPointerException if the dispatcher returns null.
        return (Boolean) dispatchPrefs(109204);
    }

    public void setRegistered(boolean value) {
        // The boolean is autoboxed and arrives as args[0] in the selected case.
        dispatchPrefs(897655, value);
    }

    public String getSessionId() {
        return (String) dispatchPrefs(497360);
    }

    public int getRetryCount() {
        return (Integer) dispatchPrefs(1091732);
    }

    public void setRetryCount(int count) {
        dispatchPrefs(776360, count);
    }

    public void setTimestamp(long ts) {
        dispatchPrefs(509498, ts);
    }

    public long getTimestamp() {
        return (Long) dispatchPrefs(473101);
    }

    public void setSalt(String salt) {
        dispatchPrefs(691446, salt);
    }

    public boolean isLocked() {
        return (Boolean) dispatchPrefs(655049);
    }

    public void setLocked(boolean value) {
        dispatchPrefs(703579, value);
    }

    public boolean isPinSet() {
        return (Boolean) dispatchPrefs(970433);
    }

    public void setNotified(boolean value) {
        dispatchPrefs(934047, value);
    }

    // Selects the operation from the opcode; unknown opcodes go to the base class.
    private Object dispatchPrefs(int opcode, Object... args) {
        Object result = null;
        // Same runtime-dependent reduction as dispatchStatic; the bucket decides which preference
        // is read or written.
        int bucket = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (bucket) {
            case 17: {
                short key = (short) (KeyTable.getIntValue() ^ 0x7bae);
                int liKey = KeyTable.getIntValue();
                // key2 is liKey ^ 0x14d1 truncated to a short, and it is multiplied by the
                // position in the loop below.
                short key2 = (short) ((liKey | 0x14d1) & (~liKey | ~5329));
                String name = "";
                int[] chars = new int[name.length()];
                StringCursor cursor = new StringCursor(name);
                int gi = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int base = strategy.measure(cp);
                    short tableShort = ShortTable.values[gi % ShortTable.values.length];
                    // The offset grows by key2 per position, starting at key, so position 0 uses
                    // key alone.
                    int offset = gi * key2 + key;
                    int decoded = base - (tableShort ^ offset);
                    chars[gi] = strategy.transform(decoded);
                    gi = (gi & 1) + (gi | 1);
                }
                // Returns the built name itself as the result, with no read from the store.
                result = new String(chars, 0, gi);
                break;
            }

            case 29: {
                int liKey = KeyTable.getIntValue();
                // Reads a boolean under the decoded name, defaulting to false when it is absent.
                result = getBoolean(ByteUtils4.decodeText("", (short) ((liKey | 0x6a10) & (~liKey | ~27152))), false);
                break;
            }

            case 30:
                // Reads a string, defaulting to an empty string.
                result = getStringOr(ByteUtils2.decodeWithShift("", (short) (RegisterBank.computeIntHash() ^ 0x5d95)), "");
                break;

            case 31: {
                int liKey = SecureSeed.randomInt();
                int rand = SecureSeed.randomInt();
                // Both keys are a seed XOR a constant, built in the AND-NOT form.
                short key = (short) (~22139 & liKey | ~liKey & 0x567b);
                short key2 = (short) (~921 & rand | ~rand & 0x399);
                String name = "";
                // Reads a long under the decoded name, with 0 as the default.
                result = getLong(AppUtils2.decodeWithOffset(name, key, key2), 0L);
                break;
            }

            case 32: {
                int seedA = PcgRandom.seedInt();
                short key = (short) (~-11020 & seedA | ~seedA & ~0x2b0b);
                int seedB = PcgRandom.seedInt();
                short key2 = (short) (seedB ^ 0xffffc4cb);
                String name = "";
                int[] chars = new int[name.length()];
                StringCursor cursor = new StringCursor(name);
                int gi = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int base = strategy.measure(cp);
                    // The position times key2, XORed with key, is added to each base; at position
                    // 0 that is just key.
                    int seedToXor = gi * key2;
                    int mask1 = ~key & seedToXor;
                    int mask2 = ~seedToXor & key;
                    int xored = mask1 | mask2;
                    chars[gi] = strategy.transform(xored + base);
                    gi = (gi & 1) + (gi | 1);
                }
                // Reads an int under the built name, defaulting to 0.
                result = getInt(new String(chars, 0, gi), 0);
                break;
            }

            case 33: {
                int seedA = PcgRandom.seedInt();
                int seedB = PcgRandom.seedInt();
                short key = (short) (~-16276 & seedA | ~seedA & ~0x3f93);
                short key2 = (short) ((seedB | 0xffffaca7) & (~seedB | ~-21337));
                // Each of these boolean reads builds its own name with its own keys and helper,
                // then defaults to false.
                result = getBoolean(ByteUtils2.decodeWithKey("", key, key2), false);
                break;
            }

            case 34: {
                int seed = PcgRandom.seedInt();
                short key = (short) ((seed | 0xffffa05c) & (~seed | ~-24484));
                result = getBoolean(CertificateUtil.decodeStringA("", key), false);
                break;
            }

            case 35: {
                // The cast fails with NullPointerException on a null argument and
                // ClassCastException on a non-Boolean.
                boolean value = (Boolean) args[0];
                int liKey = SeedProvider.getSeedValue();
                int seedB = SeedProvider.getSeedValue();
                short key = (short) (~-32454 & liKey | ~liKey & ~0x7ec5);
                short key2 = (short) ((seedB | 0xffff9824) & (~seedB | ~-26588));
                String name = "";
                // Writes the boolean under a name built from two seed-derived keys.
                putBoolean(ReflectionHelper.decodeString(name, key, key2), value);
                break;
            }

            case 36: {
                String val = (String) args[0];
                int liKey2 = KeyTable.getIntValue();
                short key3 = (short) ((liKey2 | 0x552a) & (~liKey2 | ~21802));
                // Stores args[0] as a string value under the decoded name.
                putValue(PayloadParser.transformStringWithTable("", key3), val);
                break;
            }

            case 37: {
                boolean value = (Boolean) args[0];
                int liKey4 = KeyTable.getIntValue();
                int seedB = KeyTable.getIntValue();
                short key4 = (short) ((seedB | 0x61b) & (~seedB | ~1563));
                // Both keys come from KeyTable.getIntValue() XOR constants before the name is
                // decoded.
                String name = StringDecoder2.decodeWithKeyB("", (short) (~22475 & liKey4 | ~liKey4 & 0x57cb), key4);
                putBoolean(name, value);
                break;
            }

            case 38: {
                // The caller's long is autoboxed by setTimestamp and unboxed here.
                long val2 = (Long) args[0];
                short key5 = (short) (SeedGenerator.getCachedInt() ^ 0x5ce5);
                String prefName = "";
                int[] chars = new int[prefName.length()];
                StringCursor cursor = new StringCursor(prefName);
                int gi = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int base = strategy.measure(cp);
                    // Each codepoint is shifted down by key5 plus its position.
                    int keyed = key5 + gi;
                    int decoded = base - keyed;
                    chars[gi] = strategy.transform(decoded);
                    gi = (gi & 1) + (gi | 1);
                }
                // Writes the long under the built name.
                putLong(new String(chars, 0, gi), val2);
                break;
            }

            case 39: {
                boolean value2 = (Boolean) args[0];
                int liKey7 = MersenneRandom.nextInt();
                String prefName = "";
                // key6 is liKey7 ^ a constant, kept to 16 bits.
                short key6 = (short) ((liKey7 | 0xffffb49f) & (~liKey7 | ~-19297));
                putBoolean(PayloadParser.transformString(prefName, key6), value2);
                break;
            }

            case 40: {
                int intVal = (Integer) args[0];
                int liKey8 = KeyTable.getIntValue();
                short key7 = (short) ((liKey8 | 0x6810) & (~liKey8 | ~26640));
                String prefName = "";
                int[] chars = new int[prefName.length()];
                StringCursor cursor = new StringCursor(prefName);
                int gi = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int base = strategy.measure(cp);
                    // Adds twice the key plus the position to each base, so the key's effect on
                    // each codepoint is doubled.
                    int hashSum = key7 + key7 + gi;
                    chars[gi] = strategy.transform(hashSum + base);
                    gi = (gi & 1) + (gi | 1);
                }
                // Writes the int from args[0] under the built name.
                putInt(new String(chars, 0, gi), intVal);
                break;
            }

            default:
                // The reduced bucket, not the original opcode, is handed to the base class.
                return super.invoke(bucket, args);
        }
        // Write branches leave result null, so setters always get null back.
        return result;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        // Base-class calls through invoke pass through the same switch before reaching
        // super.invoke.
        return dispatchPrefs(opcode, args);
    }
}
