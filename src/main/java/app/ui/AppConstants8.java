/*
 * Builds two string constants once, at class load, in a static initializer. TAG_LABEL comes from a
 * per-code-point loop that shifts each mapped value by a key derived from KeyTable and the
 * character index. TAG_VALUE comes from ConstantDecoder, given a source string and two 16-bit
 * keys, each a provider seed XORed with a mask. The two boolean flags are compile-time false
 * constants.
 */
package app.ui;

public final class AppConstants8 {

    public static final String TAG_LABEL;
    public static final String TAG_VALUE;

    static {
        int labelMask = ~398280967 & 0x17bd2f52 | ~398274386 & 0x17bd4907;
        int labelSeed = KeyTable.getIntValue();
        // The ~a&b | ~b&a form is a plain XOR, so labelKey is the low 16 bits of labelSeed ^
        // labelMask.
        short labelKey = (short) (~labelMask & labelSeed | ~labelSeed & labelMask);
        int[] labelChars = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // (a&b)+(a|b) equals a+b, so doubled is 2*labelKey and sum becomes 3*labelKey plus the
            // index; with key 5 and index 2 that gives 17.
            int doubled = (labelKey & labelKey) + (labelKey | labelKey);
            int sum = (doubled & labelKey) + (doubled | labelKey) + labelLength;
            // Adds value to sum without the + operator: XOR keeps the bits that need no carry, AND
            // shifted left carries the rest, and the loop stops once no carry remains.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            labelChars[labelLength] = mapper.fromValue(sum);
            // Same sum identity: index 2 gives 0+3, so the index advances by one.
            labelLength = (labelLength & 1) + (labelLength | 1);
        }
        TAG_LABEL = new String(labelChars, 0, labelLength);
        int firstMaskSeed = RegisterBank.computeIntHash();
        // (s|m)&(~s|~m) is also XOR, so each mask is its seed XOR a constant; the final keys are
        // cast to short, keeping 16 bits.
        int firstMask = (firstMaskSeed | 0x316aa7af) & (~firstMaskSeed | ~829073327);
        int secondMaskSeed = SecureSeed.randomInt();
        int secondMask = (secondMaskSeed | 0x526ae528) & (~secondMaskSeed | ~1382737192);
        int firstSeed = SeedProvider.getSeed();
        int secondSeed = SeedProvider.getSeed();
        TAG_VALUE = ConstantDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }

    public static final boolean FLAG_VERBOSE = false;

    public static final boolean FLAG_ENABLED = false;
}
