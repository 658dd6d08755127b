/*
 * Defines two false boolean constants and two String constants that the static initializer
 * computes once when the class loads. Each string is built by reading code points from a source,
 * shifting each by a value from seed calls and its position, and keeping only the written prefix
 * of the result array.
 */
package app.ui;

/**
 * 공용 상수 모음
 */
public final class ConfigConstants4 {
    public static final boolean flagA = false;

    public static final boolean flagB = false;

    public static final String valueA;

    public static final String valueB;

    // 두 문자열 상수는 클래스 로딩 시 디코딩된다.
    static {
        int key = MaskSeed.value();
        int mask = ~829081519 & key | ~key & 0x316ac7af;
        int key1 = HashSeed.value();
        int xorBase = (0x6999a5cd | 0xb08a60b3) & (~1771677133 | ~-1333108557);
        int mask1 = (key1 | xorBase) & (~key1 | ~xorBase);
        int key2 = ShiftSeed.value();
        short base = (short) ((key2 | mask) & (~key2 | ~mask));
        int key3 = ShiftSeed.value();
        short offset = (short) ((key3 | mask1) & (~key3 | ~mask1));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.of(cp);
            int sum = base + index + codec.toCode(cp);
            // (sum & offset) + (sum | offset) equals sum + offset, so each code becomes code +
            // base + index + offset.
            decoded[index] = codec.fromCode((sum & offset) + (sum | offset));
            // (index & 1) + (index | 1) equals index + 1, since both bit forms add up to index +
            // 1.
            index = (index & 1) + (index | 1);
        }
        valueA = new String(decoded, 0, index);
        int key4 = KeySeed.value();
        int xorBase1 = (0x3cedcae1 | 0x9bad1c6c) & (~1022216929 | ~-1683153812);
        int mask2 = (key4 | xorBase1) & (~key4 | ~xorBase1);
        int key5 = DispatchSeed.value();
        short base1 = (short) (~mask2 & key5 | ~key5 & mask2);
        int[] decoded1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int cp = reader1.next();
            CharCodec codec = CharCodec.of(cp);
            // Addition binds before XOR, so the code is reduced by table entry XOR (base1 +
            // index1); the modulo wraps the table, so with four entries index1 5 uses entry 1.
            decoded1[index1] = codec.fromCode(codec.toCode(cp) - (KeyTable.values[index1 % KeyTable.values.length] ^ base1 + index1));
            int carry = 1;
            // The carry loop adds 1 to index1, leaving it equal to the count of code points
            // written.
            while (carry != 0) {
                int partial = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = partial;
            }
        }
        valueB = new String(decoded1, 0, index1);
    }
}
