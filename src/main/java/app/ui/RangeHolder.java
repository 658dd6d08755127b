/*
 * Holds an inclusive range between two comparable bounds and tests whether a value falls inside
 * it. The constructor rejects null bounds through Preconditions2.checkNotNullMessage, with
 * messages built at runtime, and throws IllegalArgumentException if lower compares greater than
 * upper. So once an instance is built, lower compares at most equal to upper. isInRange likewise
 * rejects a null value before comparing.
 */
package app.ui;

/** 比较范围容器。 */
public final class RangeHolder<T extends Comparable<? super T>> {
    public final T lower, upper;

    /**
     * Equal bounds are accepted, because a compareTo result of 0 passes the check. Such a range
     * holds only values that compare equal to that bound.
     */
    public RangeHolder(T lower, T upper) {
        // runtime-decoded string
        int lowerSeed = RandomGenerator.getSeedInt();
        short lowerKey = (short) (~-32669 & lowerSeed | ~lowerSeed & ~0x7f9c);
        int[] lowerChars = new int["".length()];
        CodePointReader lowerReader = new CodePointReader("");
        int lowerLength = 0;
        while (lowerReader.hasNext()) {
            int c = lowerReader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            lowerChars[lowerLength] = codec.fromCode(codec.toCode(c) - (lowerKey + lowerKey + lowerLength));
            lowerLength++;
        }
        this.lower = (T) Preconditions2.checkNotNullMessage(lower, new String(lowerChars, 0, lowerLength));

        // runtime-decoded string
        short upperKey = (short) (SeedProvider.getValue() ^ 0x58f9);
        int[] upperChars = new int["".length()];
        CodePointReader upperReader = new CodePointReader("");
        int upperLength = 0;
        while (upperReader.hasNext()) {
            int c = upperReader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            upperChars[upperLength] = codec.fromCode(upperKey + upperLength + codec.toCode(c));
            upperLength++;
        }
        this.upper = (T) Preconditions2.checkNotNullMessage(upper, new String(upperChars, 0, upperLength));

        // Compares against the upper argument, which has already passed its null check above.
        if (this.lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException(ApkCertLoader.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x4eb8), (short) (SecureSeed.randomInt() ^ 0x124b)));
        }
    }

    public boolean isInRange(T value) {
        // runtime-decoded string
        int seed = SeedGenerator.getCachedInt();
        short key = (short) (~16170 & seed | ~seed & 0x3f2a);
        // This message uses both a seed-derived key and a separate offset, and each code point is
        // shifted down by the key, its position and the offset.
        short offset = (short) (SeedGenerator.getCachedInt() ^ 0x2b13);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            chars[length] = codec.fromCode(codec.toCode(c) - (key + length) - offset);
            length++;
        }
        Preconditions2.checkNotNullMessage(value, new String(chars, 0, length));
        // Both ends are inclusive. For example, with bounds 1 and 5, the values 1 and 5 return
        // true, while 0 and 6 return false.
        boolean atLeastLower = value.compareTo(this.lower) >= 0;
        boolean atMostUpper = value.compareTo(this.upper) <= 0;
        return atLeastLower && atMostUpper;
    }
}
