/*
 * Constant holder: the debug and test flags are compile-time false, and the two strings are
 * computed once in the static initializer when the class loads.
 */
package app.ui;

public final class AppConfig {
    public static final boolean IS_DEBUG = false;
    public static final boolean IS_TEST = false;
    public static final String configName;
    public static final String configValue;

    static {
        // Both values are decoded when the class is loaded.
        int n = RegisterBank.computeIntHash();
        // The short key for configValue is a hash XOR a constant XOR a seed, truncated to 16 bits.
        int n2 = 0x316ADE4A ^ n;
        int n3 = SeedProviderT.getSeedInt();
        configValue = ApkCertLoader.decodeString("", (short)(n2 ^ n3));

        int n4 = 0x5781;
        int n5 = RegisterBank.computeIntHash();
        short s = (short)(n5 ^ n4);
        // The array is sized to the input literal's length, so the index n6 never runs past it.
        int[] nArray = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int n6 = 0;
        while (stringCursor.hasNext()) {
            int n7 = stringCursor.nextChar();
            ShiftStrategy stringInterner = ShiftStrategy.forCode(n7);
            int v = stringInterner.measure(n7);
            // Each character is shifted by the key plus its position and its measured value, then
            // transformed.
            int n8 = s + n6;
            nArray[n6] = stringInterner.transform(n8 + v);
            n6++;
        }
        configName = new String(nArray, 0, n6);
    }
}
