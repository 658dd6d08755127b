package app.ui;

public final class AppConstants {

    public static final boolean flagOne = false;
    public static final boolean flagTwo = false;
    public static final String textOne;
    public static final String textTwo;

    static {
        int keyA = KeyTable.getIntValue();
        int maskA = 0x687d70e5 ^ 0xb16e986c;
        int mixedA = ~maskA & keyA | ~keyA & maskA;
        int keyB = SeedProviderT.getSeed();
        int maskB = 0x2b8e14de ^ 0xa97c1a53;
        int keyC = HashSeed.value();
        textOne = StringCipher.decode("",
                (short) (~mixedA & keyC | ~keyC & mixedA), (short) (HashSeed.value() ^ (~maskB & keyB | ~keyB & maskB)));
        int maskC = (0x70758082 | 0x47c5dc02) & (~1886748802 | ~1204149250);
        int maskD = (maskC | 0xc84ff7a9) & (~maskC | ~-934283351);
        int keyD = MaskSeed.value();
        short seed = (short) (~maskD & keyD | ~keyD & maskD);
        // decode the obfuscated text character by character
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharTransform transform = CharTransform.of(codePoint);
            int code = transform.toCode(codePoint);
            int offset = ~index & seed | ~seed & index;
            codes[index] = transform.fromCode((offset & code) + (offset | code));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        textTwo = new String(codes, 0, index);
    }
}
