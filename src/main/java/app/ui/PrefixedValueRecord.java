/*
 * Parses one delimited line into a record. The first token is passed to DelimitedRecord, and five
 * long values are filled from tokens that carry known prefixes. Each value token is split again:
 * its second part is a number and its third part is a unit that picks a multiplier. A prefix that
 * does not appear leaves its value at 0.
 */
package app.ui;

public class PrefixedValueRecord extends DelimitedRecord {
    public final long valueFive;
    public final long valueFour;
    public final long valueOne;
    public final long valueThree;
    public final long valueTwo;

    public PrefixedValueRecord(String line) {
        // The separator is decoded once and passed to the private constructor, which splits the
        // line with it twice.
        this(line, separator());
    }

    private PrefixedValueRecord(String line, String separator) {
        // String.split treats the separator as a regular expression.
        super(line.split(separator)[0]);
        long firstValue = 0;
        long secondValue = 0;
        long thirdValue = 0;
        long fourthValue = 0;
        long fifthValue = 0;

        // The loop also visits the first token, so it can set a value too if it starts with one of
        // the prefixes.
        for (String token : line.split(separator)) {
            // The first prefix that matches wins for each token. If a prefix appears on several
            // tokens, the last one overwrites the earlier ones. Every prefix is decoded again for
            // each token that reaches its test.
            if (token.startsWith(b2bStringifyB())) {
                firstValue = parseValue(token);
            } else if (token.startsWith(b2bStringifyD())) {
                secondValue = parseValue(token);
            } else if (token.startsWith(b2bStringifyF())) {
                thirdValue = parseValue(token);
            } else if (token.startsWith(b2bStringifyH())) {
                fourthValue = parseValue(token);
            } else if (token.startsWith(b2bStringifyI())) {
                fifthValue = parseValue(token);
            }
        }

        valueOne = firstValue;
        valueTwo = secondValue;
        valueThree = thirdValue;
        valueFour = fourthValue;
        valueFive = fifthValue;
    }

    /**
     * The result is used as a regex by both split calls in the constructor.
     */
    private static String separator() {
        int shift = ShiftSource.value() ^ 0x17826385 ^ 0x45e8d570;
        short key = (short) (MaskSource.value() ^ shift);
        short step = (short) (MaskSource.value() ^ 0x514aae45 ^ 0x6b79d791 ^ 0xc5ccdea6);
        return StringObfuscator.decode("", key, step);
    }

    private String b2bStringifyB() {
        return StringScrambler.decode("", (short) (ShiftSource.value() ^ 0xdda35b ^ 0x5d12e832 ^ 0x5dcf24b1));
    }

    private String b2bStringifyD() {
        short key = (short) (ShiftSource.value() ^ 0x25f1a5ca ^ 0x4bc6331a ^ 0x6e37a410);
        short step = (short) (ShiftSource.value() ^ 0x26e044f9 ^ 0x6a636998 ^ 0x4c834ac4);
        return StringMasker.decode("", key, step);
    }

    private String b2bStringifyF() {
        int key = KeySource.value() ^ 0x28d69bae ^ 0x8f45ea84;
        return StringShifter.decode("", (short) (KeySource.value() ^ key));
    }

    private String b2bStringifyH() {
        int salt = SaltSource.value() ^ 0xa7409bdb;
        short key = (short) (BiasSource.value() ^ 0x1f287340 ^ 0xe0d78029);
        return StringRotator.decode("", key, (short) (BiasSource.value() ^ salt));
    }

    private String b2bStringifyI() {
        return StringScrambler.unscramble("", (short) (NoiseSource.value() ^ 0x6933909a ^ 0x6933f134));
    }

    /**
     * Splits the token, reads parts[1] as a decimal long and scales it by the multiplier for the
     * unit in parts[2]. A token with fewer than three parts throws ArrayIndexOutOfBoundsException,
     * and a non-numeric parts[1] throws NumberFormatException.
     */
    private long parseValue(String token) {
        int shift = ShiftSource.value() ^ 0xf623afd4 ^ 0x5bb6e532;
        String[] parts = token.split(StringShifter.unshift("", (short) (NoiseSource.value() ^ shift)));
        // A unit that matches none of the three cases below keeps the multiplier at 1.
        String unit = parts[2];
        long multiplier = 1;
        int noise = NoiseSource.value() ^ 0x586a6723 ^ 0x817980fe;
        if (unit.equals(KeyDecoder.decode("", (short) (OffsetSource.value() ^ noise)))) {
            long seed = OffsetSource.longValue();
            // This multiplier comes from OffsetSource.longValue at run time rather than from a
            // fixed constant.
            multiplier = seed ^ 0xdc0cabb31f2dffadL;
        } else {
            int bias = BiasSource.value() ^ 0x134ca78e ^ 0x6e4125d5;
            short base = (short) (ShiftSource.value() ^ 0x27ac7a20 ^ 0x6dc1f9f6 ^ 0x4a6deeb4);
            short step = (short) (ShiftSource.value() ^ bias);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base ^ (index * step)));
                index++;
            }
            if (unit.equals(new String(codePoints, 0, index))) {
                // 0x100000 is 1,048,576 (2^20); for example, parts[1] of "3" gives 3,145,728.
                multiplier = 0x100000L;
            } else {
                int unitBias = BiasSource.value() ^ 0x39eace29 ^ 0x44e755ce;
                int unitShift = ShiftSource.value() ^ 0xd9343f0 ^ 0xa0060cc7;
                short unitKey = (short) (SaltSource.value() ^ unitBias);
                short unitStep = (short) (SaltSource.value() ^ unitShift);
                if (unit.equals(StringCodec.decode("", unitKey, unitStep))) {
                    // 0x40000000 is 1,073,741,824 (2^30).
                    multiplier = 0x40000000L;
                }
            }
        }
        // The product is not checked for overflow, so a large count times a large multiplier wraps
        // silently.
        return Long.parseLong(parts[1]) * multiplier;
    }

}
