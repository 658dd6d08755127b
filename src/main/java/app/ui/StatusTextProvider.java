/*
 * Supplies a label whose text depends on whether the FIDO UAF environment reports support. Each
 * branch decodes its own string by passing every code point through a ShiftStrategy with two keys.
 * getLabel returns the chosen text, and a selector that matches no case yields null.
 */
package app.ui;

public class StatusTextProvider implements LabelProvider2 {
    private Object buildStatus(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 754: {
                String label;
                // Support is checked again on every call, so the label follows
                // FidoUafEnvironment's current answer.
                if (FidoUafEnvironment.getInstance().isSupported()) {
                    int cachedInt = SeedGenerator.getCachedInt();
                    // 29644 is 0x73cc, so s is cachedInt XOR 0x73cc; likewise s2 is cachedInt2 XOR
                    // 0x438e.
                    short s = (short) (~29644 & cachedInt | ~cachedInt & 0x73cc);
                    int cachedInt2 = SeedGenerator.getCachedInt();
                    short s2 = (short) (~17294 & cachedInt2 | ~cachedInt2 & 0x438e);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int codePoint = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int step = i2 * s2;
                        // Subtracts (position * s2) XOR s, so the first code point is lowered by s
                        // alone.
                        iArr[i2] = strategy.transform(measured - (~s & step | ~step & s));
                        i2++;
                    }
                    label = new String(iArr, 0, i2);
                } else {
                    int seed = SeedProviderT.getSeed();
                    // -17398 is 0xffffbc0a as an int, so s3 is seed XOR 0xffffbc0a cut to a short.
                    short s3 = (short) ((seed | 0xffffbc0a) & (~seed | ~-17398));
                    int seed2 = SeedProviderT.getSeed();
                    // ~-4949 is 4948, which is 0x1354, so this is the complement of seed2 XOR
                    // 0x1354.
                    short s = (short) (~-4949 & seed2 | ~seed2 & ~0x1354);
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor2.hasNext()) {
                        int codePoint = stringCursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // (s3 & i2) + (s3 | i2) equals s3 + i2, so each code point drops by s3
                        // plus its position plus s; for example, s3 10 and s 3 at position 1
                        // subtract 14.
                        iArr2[i2] = strategy.transform(strategy.measure(codePoint) - ((s3 & i2) + (s3 | i2)) - s);
                        i2++;
                    }
                    label = new String(iArr2, 0, i2);
                }
                return label;
            }
            default:
                return null;
        }
    }

    @Override
    public String getLabel() {
        return (String) buildStatus(607254, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return buildStatus(i, objArr);
    }
}
