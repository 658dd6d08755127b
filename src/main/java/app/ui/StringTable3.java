/*
 * Builds a table from integer ids to message strings once, in the static initializer, and answers
 * lookups through one switch-based dispatcher. Each entry is made by running a per-entry character
 * transform. The transform's key values come from a generator result XORed with a constant. Some
 * entries use helper decoders and others use inline loops over code points. containsId and
 * getMessage both go through dispatch, and getMessage calls containsId before it reads the map.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class StringTable3 {
    /**
     * Public id constants whose values equal the map keys filled in below.
     */
    public static final int code1494 = 1494;
    public static final int code1202 = 1202;
    public static final int code1493 = 1493;
    public static final int code1401 = 1401;
    public static final int code1403 = 1403;
    public static final int code1404 = 1404;
    public static final int code1497 = 1497;
    public static final int code1408 = 1408;
    public static final int code1496 = 1496;
    public static final int code1481 = 1481;
    public static final int code1400 = 1400;
    public static final int code1498 = 1498;
    public static final int code1200 = 1200;
    public static final int code1490 = 1490;
    public static final int code1500 = 1500;
    public static final int code1491 = 1491;
    public static final int code1495 = 1495;
    public static final int code1492 = 1492;
    public static final int code1480 = 1480;
    /**
     * Shared map filled by the static block. It is public and non-final, so any caller can add,
     * replace or clear entries after class loading.
     */
    public static Map<Integer, String> messages = new HashMap<>();

    // Each entry is decoded from its encoded form when the class loads.
    static {
        // Each key argument is a generator result XORed with a constant and cast to short, so only
        // the low 16 bits survive. They are sign-extended again when used in int arithmetic.
        messages.put(1200, AppUtils2.decodeWithOffset("", (short) (SeedGenerator.getCachedInt() ^ 0x5ee7), (short) (SeedGenerator.getCachedInt() ^ 0x3290)));

        // Inline decoder: for the code point at index i with codec value v, the output is ((i *
        // step) ^ key) + v. Example: key 5, step 2, i 3, v 100 gives (6 ^ 5) + 100 = 3 + 100 =
        // 103.
        short key1202 = (short) (SeedGenerator.getCachedInt() ^ 0x587);
        short step1202 = (short) (SeedGenerator.getCachedInt() ^ 0xd83);
        // The array is sized by the source's char length. The String below uses only the first
        // count entries, so any unused tail is ignored.
        int[] chars1202 = new int["".length()];
        CodePointReader reader1202 = new CodePointReader("");
        int count1202 = 0;
        while (reader1202.hasNext()) {
            int cp = reader1202.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            // count times step is int arithmetic on the sign-extended short, so the XOR covers the
            // full int and not just 16 bits.
            chars1202[count1202] = codec.fromInt(((count1202 * step1202) ^ key1202) + value);
            count1202++;
        }
        messages.put(1202, new String(chars1202, 0, count1202));

        messages.put(1400, AppUtils2.decodeWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa549), (short) (RandomGenerator.getSeedInt() ^ 0xffffe4ae)));
        messages.put(1401, ByteUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x248c), (short) (RegisterBank.computeIntHash() ^ 0x3f49)));
        messages.put(1403, CertificateUtil.decodeStringA("", (short) (PcgRandom.seedInt() ^ 0xffffc343)));
        messages.put(1404, ReflectionHelper.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0xa5c), (short) (RegisterBank.computeIntHash() ^ 0x7131)));
        messages.put(1408, PayloadParser.transformStringWithTable("", (short) (RegisterBank.computeIntHash() ^ 0x341e)));

        // Here the key is the bitwise complement of the XOR before truncation. Output is key + i +
        // v - sub; key 10, sub 4, i 1, v 50 gives 57.
        short key1480 = (short) ~(SeedProviderT.nextValue() ^ 0x7678);
        short sub1480 = (short) (SeedProviderT.nextValue() ^ 0xffff9094);
        int[] chars1480 = new int["".length()];
        CodePointReader reader1480 = new CodePointReader("");
        int count1480 = 0;
        while (reader1480.hasNext()) {
            int cp = reader1480.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            chars1480[count1480] = codec.fromInt(key1480 + count1480 + value - sub1480);
            count1480++;
        }
        messages.put(1480, new String(chars1480, 0, count1480));

        messages.put(1481, CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ 0x3a41)));
        messages.put(1490, PayloadParser.transformString("", (short) (KeyTable.getIntValue() ^ 0x2cf4)));

        // The key is added twice: output is 2*key + i + v, so key 3, i 2, v 100 gives 108.
        short key1491 = (short) (RandomGenerator.getSeedInt() ^ 0xffff85e5);
        int[] chars1491 = new int["".length()];
        CodePointReader reader1491 = new CodePointReader("");
        int count1491 = 0;
        while (reader1491.hasNext()) {
            int cp = reader1491.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            chars1491[count1491] = codec.fromInt(key1491 + key1491 + count1491 + value);
            count1491++;
        }
        messages.put(1491, new String(chars1491, 0, count1491));

        // This one subtracts: output is v - (key ^ (i * step)). With key 1, step 2, i 1: 1 ^ 2 =
        // 3, so v 100 gives 97.
        short key1492 = (short) (PcgRandom.seedInt() ^ 0xfffffc3e);
        short step1492 = (short) ~(PcgRandom.seedInt() ^ 0x3dde);
        int[] chars1492 = new int["".length()];
        CodePointReader reader1492 = new CodePointReader("");
        int count1492 = 0;
        while (reader1492.hasNext()) {
            int cp = reader1492.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            chars1492[count1492] = codec.fromInt(value - (key1492 ^ (count1492 * step1492)));
            count1492++;
        }
        messages.put(1492, new String(chars1492, 0, count1492));

        // Output is v - (key + i) - sub; key 2, sub 1, i 0, v 50 gives 47.
        short key1493 = (short) (RegisterBank.computeIntHash() ^ 0x7b12);
        short sub1493 = (short) (RegisterBank.computeIntHash() ^ 0x7062);
        int[] chars1493 = new int["".length()];
        CodePointReader reader1493 = new CodePointReader("");
        int count1493 = 0;
        while (reader1493.hasNext()) {
            int cp = reader1493.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            chars1493[count1493] = codec.fromInt(value - (key1493 + count1493) - sub1493);
            count1493++;
        }
        messages.put(1493, new String(chars1493, 0, count1493));

        messages.put(1494, ByteUtils4.decodeTextAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffd083)));

        // Mixes in a shared table: the entry is picked at i modulo the table length, so it wraps
        // for long input. ShortTable.values must be non-empty, or the modulo throws
        // ArithmeticException.
        short key1495 = (short) (MersenneRandom.nextInt() ^ 0xffffc6c2);
        int[] chars1495 = new int["".length()];
        CodePointReader reader1495 = new CodePointReader("");
        int count1495 = 0;
        while (reader1495.hasNext()) {
            int cp = reader1495.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            short tableValue = ShortTable.values[count1495 % ShortTable.values.length];
            // mask is 2*key + i, and the output is (mask ^ tableValue) + v. With key 1, i 0 and
            // table value 3, mask 2 ^ 3 = 1, so v 100 gives 101.
            int mask = key1495 + key1495 + count1495;
            chars1495[count1495] = codec.fromInt((mask ^ tableValue) + value);
            count1495++;
        }
        messages.put(1495, new String(chars1495, 0, count1495));

        // Output is v - (2*key + i), the subtracting form of the double-key loop above.
        short key1496 = (short) (MersenneRandom.nextInt() ^ 0xffffee55);
        int[] chars1496 = new int["".length()];
        CodePointReader reader1496 = new CodePointReader("");
        int count1496 = 0;
        while (reader1496.hasNext()) {
            int cp = reader1496.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            chars1496[count1496] = codec.fromInt(codec.toInt(cp) - (key1496 + key1496 + count1496));
            count1496++;
        }
        messages.put(1496, new String(chars1496, 0, count1496));

        messages.put(1497, ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x2f41)));

        // The key is added three times: output is 3*key + i + v; key 1, i 0, v 10 gives 13.
        short key1498 = (short) (SeedProviderT.nextValue() ^ 0xffffcfab);
        int[] chars1498 = new int["".length()];
        CodePointReader reader1498 = new CodePointReader("");
        int count1498 = 0;
        while (reader1498.hasNext()) {
            int cp = reader1498.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toInt(cp);
            chars1498[count1498] = codec.fromInt(key1498 + key1498 + key1498 + count1498 + value);
            count1498++;
        }
        messages.put(1498, new String(chars1498, 0, count1498));

        // Output is v - (key + i) + add; key 4, add 2, i 1, v 60 gives 57.
        short key1500 = (short) (RegisterBank.computeIntHash() ^ 0x233f);
        short add1500 = (short) (RegisterBank.computeIntHash() ^ 0x45a6);
        int[] chars1500 = new int["".length()];
        CodePointReader reader1500 = new CodePointReader("");
        int count1500 = 0;
        while (reader1500.hasNext()) {
            int cp = reader1500.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            chars1500[count1500] = codec.fromInt(codec.toInt(cp) - (key1500 + count1500) + add1500);
            count1500++;
        }
        messages.put(1500, new String(chars1500, 0, count1500));
    }

    /**
     * Throws on any construction, so the class is used only through its static members.
     */
    public StringTable3() {
        throw new AssertionError();
    }

    /**
     * Casts whatever dispatch returns for this selector to boolean. A null id gives false in the
     * membership branch.
     */
    public static boolean containsId(Integer id) {
        return (boolean) dispatch(218343, new Object[]{id});
    }

    public static String getMessage(Integer id) {
        return (String) dispatch(849104, new Object[]{id});
    }

    /**
     * Chooses a branch by the remainder of the selector against a value derived from
     * MersenneRandom.nextInt(). Case 3 tests membership, case 4 reads the message, and any other
     * remainder leaves the result null.
     */
    public static Object dispatch(int switchCaseValue, Object... params) {
        Object retValue = null;
        switch (switchCaseValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Integer id1 = (Integer) params[0];
                retValue = id1 != null && messages.containsKey(id1);
                break;
            case 4:
                Integer id = (Integer) params[0];
                // Yields "" rather than null for a null or absent id. The containsId call
                // re-enters dispatch with its own selector.
                retValue = id != null && containsId(id) ? messages.get(id) : "";
                break;
            default:
                break;
        }
        return retValue;
    }
}
