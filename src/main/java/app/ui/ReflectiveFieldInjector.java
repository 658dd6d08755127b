/*
 * A static initializer does all the work: it derives short keys from several seed providers, turns
 * two encoded strings into a class name and a field name, then stores a fresh Object into that
 * static field by reflection. Any exception or error is caught, so class loading never fails from
 * here, and sentinel keeps its null value.
 */
package app.ui;

import java.lang.reflect.Field;

/**
 * On class load, decodes a class name and a field name and assigns a new
 * {@code Object} to that static field through reflection. Failures are ignored.
 */
public abstract class ReflectiveFieldInjector {

    public static final Object sentinel = null;

    static {
        // This new Object is the value stored into the target field.
        Object obj = new Object();
        int classMask = RegisterBank.computeIntHash() ^ 0x316ac6fb;
        int stepSeed = SeedGenerator.getCachedInt();
        short base = (short) (RandomGenerator.getSeedInt() ^ classMask);
        short step = (short) (RandomGenerator.getSeedInt() ^ (~-1488916302 & stepSeed | ~stepSeed & 0xa740f0b2));
        int[] classCodes = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // For the class name each code becomes code + base + index - step; code 100, base 5,
            // index 2 and step 3 give 104.
            int offset = base + classLength;
            classCodes[classLength] = codec.fromCode((offset & code) + (offset | code) - step);
            // (n & 1) + (n | 1) adds one to n.
            classLength = (classLength & 1) + (classLength | 1);
        }
        String className = new String(classCodes, 0, classLength);
        int fieldMask = SeedProvider.next() ^ 0x82f232bb;
        short fieldBase = (short) (RandomGenerator.getSeedInt() ^ fieldMask);
        int[] fieldCodes = new int["".length()];
        CodePointIterator fieldIterator = new CodePointIterator("");
        int fieldLength = 0;
        while (fieldIterator.hasNext()) {
            int codePoint = fieldIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // For the field name base + index is subtracted from each code; code 100, base 5 and
            // index 2 give 93.
            fieldCodes[fieldLength] = codec.fromCode(codec.toCode(codePoint) - ((fieldBase & fieldLength) + (fieldBase | fieldLength)));
            int increment = 1;
            while (increment != 0) {
                int sum = fieldLength ^ increment;
                increment = (fieldLength & increment) << 1;
                fieldLength = sum;
            }
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);

        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            // The constant false always selects getDeclaredField, which finds a field of any
            // visibility declared on that class itself but not an inherited one.
            if (false) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            // setAccessible allows a private field to be written; set with a null target works
            // only on a static field, and anything else throws into the empty catch.
            field.setAccessible(true);
            field.set(null, obj);
        } catch (Throwable ex) {
        }
    }
}
