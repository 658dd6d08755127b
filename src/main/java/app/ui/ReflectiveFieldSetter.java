/*
 * Writes the given string into a field, found by reflection, on this object. Both the class name
 * and the field name are decoded at run time from embedded strings and seed-derived keys.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveFieldSetter implements StoreContract {
    public String value;

    public void setReflectedValue(String value) {
        int seed = SeedProvider3.computeIntHash();
        int mask = ~-829077582 & seed | ~seed & 0xce9547b2;
        int seed1 = SeedProvider3.computeIntHash();
        int mask1 = 0x4c659478 ^ 0x82f0f6bd;
        int seed2 = SeedProvider3.computeIntHash();
        // The class name comes from ApkCertLoader's decoder, keyed by two shorts built from
        // SeedProvider3 hashes and fixed masks.
        String className = ApkCertLoader.decodeStringWithKey(
            "",
            (short) ((seed2 | mask) & (~seed2 | ~mask)),
            (short) (SeedProvider3.computeIntHash() ^ (seed1 | mask1) & (~seed1 | ~mask1))
        );
        int seed3 = RandomGenerator.getSeedInt();
        int mask2 = ~-1226635728 & seed3 | ~seed3 & 0xb6e30630;
        short s2 = (short) (RandomGenerator.getSeedInt() ^ (0xfabebe7 | 0xf0546525) & (~262925287 | ~-262904539));
        int seed4 = RandomGenerator.getSeedInt();
        short s3 = (short) (~mask2 & seed4 | ~seed4 & mask2);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            // Each character's key is lowered by s2 + n and then by s3 before it is turned back.
            codes[n] = codec.fromKey(codec.toKey(c) - (s2 + n) - s3);
            // (n & 1) + (n | 1) equals n + 1.
            n = (n & 1) + (n | 1);
        }
        String fieldName = new String(codes, 0, n);

        // Any failure in this block is caught and ignored, including a missing class or field, a
        // wrong type or denied access, so the method returns with no field changed and no sign of
        // the error.
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            // isPublic is fixed to true, so getField is used, which finds public fields including
            // inherited ones; getDeclaredField finds any field declared on that class alone.
            boolean isPublic = true;
            if (isPublic) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            // The field's declaring class must be this class or one of its supertypes, because the
            // value is set on this instance.
            field.setAccessible(true);
            field.set(this, value);
        } catch (Throwable ignored) {
        }
    }
}
