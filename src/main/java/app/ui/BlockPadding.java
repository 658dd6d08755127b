/*
 * Pads a byte array to a whole number of blocks and removes that padding again, with every pad
 * byte holding the pad length. processRange first passes blockSize to a static method found by
 * reflection, then fills from size up to the next block boundary. process asks a reflectively
 * found method for the unpadded length and cuts the array to that length. measure reads the
 * trailing pad bytes, checks them and returns that length. Both reflective paths build their class
 * and method names at run time from seed-provider values, and rethrow lets checked exceptions from
 * these calls leave methods that don't declare them.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BlockPadding implements ByteCodec3 {

    public static final int MAX_PAD = 255;
    public static final int MIN_PAD = 2;

    /**
     * Rejects sizes above MAX_PAD or below a lower bound that is computed on each call from
     * RangeSeed; MIN_PAD is not read here.
     */
    public static void checkSize(int size) {
        if (size > MAX_PAD || size < (RangeSeed.value() ^ 0x58bf609e)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public byte[] processRange(byte[] b, int size, int blockSize) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int seed = PaddingSeed.value();
            int mask = 0x343c285e ^ 0xcbc39f9f;
            // The pattern (~c & s | ~s & c) is s XOR c, and (a|b)&(~a|~b) below is also a XOR, so
            // base and step are seed-derived 16-bit keys for the name transform.
            short base = (short) (SeedProvider3.computeIntHash() ^ (~-1226605203 & seed | ~seed & 0xb6e37d6d));
            int seed1 = SeedProvider3.computeIntHash();
            short step = (short) ((seed1 | mask) & (~seed1 | ~mask));
            // decode the obfuscated class name
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            // index counts the codes written, and the carry loop at the end of each pass adds one
            // to it bitwise; the code at position i is the input value minus (base XOR i*step).
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = index * step;
                codes[index] = mapper.fromValue(value - (~base & offset | ~offset & base));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            // Only the first index slots are filled, because a supplementary code point takes two
            // chars of the source but only one slot here, so the string is cut at index.
            Class<?> checkerDelegateManager = Class.forName(new String(codes, 0, index));
            Class[] types = {int.class};
            Object[] values = {blockSize};
            int key = ~1261469075 & 0x3f786727 | ~1064855335 & 0x4b307d93;
            int key1 = ~1950895047 & key | ~key & 0x74484bc7;
            int key2 = (0x7b7885 | 0x7b5a5a) & (~8091781 | ~8084058);
            int seed2 = MethodNameSeed.value();
            int seed3 = MethodNameSeed.value();
            // getDeclaredMethod also finds a private method, and setAccessible below allows
            // calling it; the name's two keys are MethodNameSeed values XORed with constants.
            Method m = checkerDelegateManager.getDeclaredMethod(IntMath.decode("",
                    (short) (~key1 & seed2 | ~seed2 & key1), (short) (~key2 & seed3 | ~seed3 & key2)), types);

            try {
                m.setAccessible(true);
                // Static call (null receiver) made before any padding, so an exception from it
                // ends the method with the array unchanged; InvocationTargetException is unwrapped
                // so the caller sees the target's own exception.
                m.invoke(null, values);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // For positive blockSize and non-negative size the pad is 1..blockSize, never 0, so a
            // size already on a boundary gains a full block; for example size 10 and blockSize 8
            // give pad 6 and requiredSize 16, and size 16 gives pad 8 and 24.
            int pad = blockSize - (size % blockSize);

            int requiredSize = size + pad;
            // An array already at the required length is filled in place and the same object is
            // returned; otherwise Arrays.copyOf makes a new array, zero-extending a short input or
            // truncating a long one.
            if (b.length != requiredSize) {
                b = Arrays.copyOf(b, requiredSize);
            }
            // The pad is stored as a byte, so values above 127 become negative bytes, which
            // measure reads back as unsigned.
            Arrays.fill(b, size, b.length, (byte) pad);

            return b;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public byte[] process(byte[] b) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = SeedProvider3.computeIntHash();
            int mask = (0x77d9cff3 | 0xad4584c) & (~2010763251 | ~181688396);
            short base = (short) (DispatchSeed.value() ^ (seed | mask) & (~seed | ~mask));
            // decode the obfuscated class name
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // sum starts as base XOR index, and the carry loop then adds value to it.
                int sum = (base | index) & (~base | ~index);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = mapper.fromValue(sum);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            Class<?> checkerDelegateManager = Class.forName(new String(codes, 0, index));
            Class[] types = {byte[].class};
            Object[] values = {b};
            int key = 0x76a5ad91 ^ 0xbd2a0e2;
            int key1 = (key | 0x7d771640) & (~key | ~2104956480);
            int seed1 = DispatchSeed.value();
            // Each method-name code is value + ((2*nameBase + i) XOR KeyTable.keys[i mod length]),
            // cycling through the table.
            short nameBase = (short) ((seed1 | key1) & (~seed1 | ~key1));
            // decode the obfuscated method name
            int[] nameCodes = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.keys[nameIndex % KeyTable.keys.length];
                int offset = nameBase + nameBase + nameIndex;
                nameCodes[nameIndex] = mapper.fromValue((~offset & tableKey | ~tableKey & offset) + value);
                nameIndex++;
            }
            // getMethod finds only public methods, including inherited ones, that take a single
            // byte[].
            Method m = checkerDelegateManager.getMethod(new String(nameCodes, 0, nameIndex), types);

            final Object invoke;
            try {
                m.setAccessible(true);
                // Called on this with b; the result must be an Integer, or the cast below throws
                // ClassCastException, which rethrow passes on.
                invoke = m.invoke(this, values);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Keeps the first n bytes, where n is the returned length; copyOf returns a new array,
            // so b is left as it was.
            return Arrays.copyOf(b, ((Integer) invoke).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int measure(byte[] b) {

        // Index b.length + 0xFFFFFFFF is b.length - 1, the last byte; an empty array throws
        // ArrayIndexOutOfBoundsException.
        byte last = b[b.length + (0xFFFFFFFF)];
        // Gives the unsigned value of the byte: for last = 5, 0xFF | 5 is 255, so pad is 5; for
        // last = -16 (0xF0), 0xFF | -16 is -1, so pad is -16 + 255 + 1 = 240.
        int pad = last + 255 - (0xFF | last);
        // Each of the pad - 1 bytes before the last must equal it; a pad of 0 or 1 checks nothing,
        // and a pad longer than the array runs past its start and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 1; i < pad; i++) {
            if (b[b.length - 1 - i] != last) {
                throw new IllegalArgumentException();
            }
        }

        // Example: 16 bytes ending in three bytes of value 3 give 13.
        return b.length - pad;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow(x) so that the branch
     * visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
