/*
 * Holds a static set of names and answers whether a given name is in it. Two public string
 * constants are built in the same static initializer. All fields are filled once at class load, so
 * isReserved reads a set that is already complete.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * 이름 집합 포함 여부 확인
 */
public class EmptyChecker {

    public static final String reservedPrefix;
    public static final String reservedSuffix;
    public static Set<String> names;
    
    static {
        int seed = SecureSeed.randomInt();
        reservedPrefix = StringDecoderL.decodeWithKey("", (short) (~9985 & seed | ~seed & 0x2701),
                (short) (SecureSeed.randomInt() ^ 0x4035));

        int seed2 = SeedProvider.nextSeed();
        // The mask expression equals seed2 XOR 0xffff88a7, and the short cast keeps only its low
        // 16 bits.
        short key = (short) ((seed2 | 0xffff88a7) & (~seed2 | ~-30553));
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[n] = codec.fromInt(codec.toInt(c) - (key ^ n));
            n++;
        }
        reservedSuffix = new String(codes, 0, n);

        // A HashSet collapses duplicate names and looks names up by equals and hashCode.
        names = new HashSet<String>();
        short first = (short) (SeedProvider.nextSeed() ^ 0xffff9b55);
        int seed3 = SeedProvider.nextSeed();
        names.add(StringDecoderW.decodeString("", first, (short) (~-18767 & seed3 | ~seed3 & ~0x494e)));

        int seed4 = SeedProvider3.computeIntHash();
        short key2 = (short) ((seed4 | 0x758b) & (~seed4 | ~30091));
        int[] codes2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int m = 0;
        while (it2.hasNext()) {
            int c = it2.next();
            CharCodec codec = CharCodec.forChar(c);
            // The table index wraps by modulo, so a string longer than KeyTable.keys reuses keys
            // from the start.
            codes2[m] = codec.fromInt(codec.toInt(c) - (KeyTable.keys[m % KeyTable.keys.length] ^ key2 + m));
            m++;
        }
        names.add(new String(codes2, 0, m));
    }
    
    public EmptyChecker() {
        // The constructor always throws, so the class is used only through its static members.
        throw new AssertionError();
    }
    
    public static boolean isReserved(String name) {

        // The Boolean cast is unboxed, so if the dispatcher falls through and returns null, this
        // line throws a NullPointerException.
        return (Boolean)dispatch(533723, name);
    }
    
    public static Object dispatch(int i, Object... objs) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String name = (String)objs[0];
                // A null name is a valid lookup in a HashSet and returns false unless null was
                // added.
                return names.contains(name);
            }
        }
        return null;
    }
}
