/*
 * Seven strings, each computed once in its own block when the class loads. Four blocks run a
 * per-character loop: a ShiftStrategy chosen for the character measures it, an index-dependent key
 * adjusts the value, and the strategy transforms it back into a code point. The other three pass a
 * key or key pair to a decoder helper. Keys come from static seed-source calls XORed with
 * constants, so those classes are initialized before this one finishes loading.
 */
package app.ui;

public class TextConstants2 {
    public static final String primaryText;

    public static final String secondaryText;

    public static final String tertiaryText;

    public static final String quaternaryText;

    public static final String quinaryText;

    public static final String senaryText;

    public static final String septenaryText;

    // Each text is decoded at class load from an encoded literal and runtime keys.
    static {
        {
            // The key is the low 16 bits of (seed XOR constant) XOR salt; each char becomes code +
            // 2*key + index, so key 5 at index 2 turns a measured 100 into 112.
            int seed = MersenneRandom.nextInt();
            int mask = seed ^ 0xce957035;
            int salt = SecureSeed.randomInt();
            short key = (short) (mask ^ salt);
            // index ends equal to the number of chars written, so new String(buffer, 0, index)
            // takes exactly the filled slots.
            int[] buffer = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy converter = ShiftStrategy.forCode(ch);
                int code = converter.measure(ch);
                buffer[index] = converter.transform(key + key + index + code);
                index++;
            }
            primaryText = new String(buffer, 0, index);
        }

        {
            // Two-key helper: the first key mixes one MersenneRandom read with the SeedSource
            // mask, and the second mixes another MersenneRandom read with a KeyTable mask.
            int mask = SeedSource.getSeed() ^ (0x7a0deafa ^ 0x22615c6d);
            int tableSeed = KeyTable.getIntValue();
            int tableMask = tableSeed ^ 0x26ec1ad8;
            short first = (short) (MersenneRandom.nextInt() ^ mask);
            int seed = MersenneRandom.nextInt();
            secondaryText = PayloadCodec.decodeWithKeys(
                    "",
                    first,
                    (short) (seed ^ tableMask)
            );
        }

        {
            int baseSeed = BaseSeed.getSeed();
            int constMask = (0x10a44534 ^ 0x31c20158) ^ 0x21664288;
            // offset and shift are both subtracted per char as code - (offset + index) - shift;
            // with offset 4, shift 1 and index 3, a code of 50 gives 42.
            short offset = (short) (KeyTable.getIntValue() ^ (baseSeed ^ 0x7d0deb26));
            int tableSeed = KeyTable.getIntValue();
            short shift = (short) (tableSeed ^ constMask);
            int[] buffer = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy converter = ShiftStrategy.forCode(ch);
                int code = converter.measure(ch);
                buffer[index] = converter.transform(code - (offset + index) - shift);
                index++;
            }
            tertiaryText = new String(buffer, 0, index);
        }

        {
            int seed = SeedSource.getSeed();
            int mask = seed ^ 0xa79319c2;
            int seed2 = SeedSource.getSeed();
            // The key is the XOR of two separate SeedSource reads and a constant.
            short key = (short) (mask ^ seed2);
            int[] buffer = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy converter = ShiftStrategy.forCode(ch);
                int code = converter.measure(ch);
                // key ^ index varies bitwise rather than linearly with position; key 6 at index 3
                // adds 5.
                buffer[index] = converter.transform((key ^ index) + code);
                index++;
            }
            quaternaryText = new String(buffer, 0, index);
        }

        {
            int seed = SeedSource.getSeed();
            int mask = seed ^ 0x586cdaa8;
            int salt = SecureSeed.randomInt();
            // Single-key helper whose key is the salt XOR the seed mask.
            quinaryText = TextDecoder.decode(
                    "",
                    (short) (salt ^ mask)
            );
        }

        {
            int salt = SecureSeed.randomInt();
            int mask = salt ^ 0xad95608b;
            int tableSeed = KeyTable.getIntValue();
            short key = (short) (tableSeed ^ mask);
            int[] buffer = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy converter = ShiftStrategy.forCode(ch);
                int code = converter.measure(ch);
                // Mirror of the first block's arithmetic: code - (2*key + index), so key 5 at
                // index 2 turns 112 back into 100.
                buffer[index] = converter.transform(code - (key + key + index));
                index++;
            }
            senaryText = new String(buffer, 0, index);
        }

        {
            // Two literals fold into one mask, and XOR with the RandomGenerator seed gives the
            // only key for ByteUtils4.decodeText.
            int mask = 0x17db0298 ^ 0xe824b274;
            int seed = RandomGenerator.getSeedInt();
            septenaryText = ByteUtils4.decodeText(
                    "",
                    (short) (seed ^ mask)
            );
        }
    }
}
