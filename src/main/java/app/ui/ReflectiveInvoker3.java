/*
 * Each of the three static methods resolves a class with Class.forName and finds a declared method
 * on it with an empty parameter list. It then makes that method accessible and invokes it with a
 * null receiver. The first two methods discard the result, and the third unboxes it to long. An
 * exception thrown by the target is taken out of InvocationTargetException and rethrown as itself.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Calls static no-argument methods whose class and method names are decoded at runtime.
public final class ReflectiveInvoker3 {

    public static void runVoidMethodA() throws Throwable {
        // The key is XorKey.value() XORed with a constant, cut to 16 bits.
        Class<?> cls = Class.forName(ApkCertLoader.decodeString("",
                (short) (XorKey.value() ^ (0x5fcc7015 | 0xa033eea2) & (~1607233557 | ~-1607209310))));
        Class[] paramTypes = new Class[0];
        Object[] params = new Object[0];
        // (a | b) & (~a | ~b) equals a XOR b, so mask and key are fixed values. The short passed
        // to decodeText is seed XOR key.
        int mask = (0x5f535f09 | 0x138d0e55) & (~1599299337 | ~328011349);
        int key = (mask | 0xb321c8ae) & (~mask | ~-1289631570);
        int seed = ShiftKey.value();
        Method method = cls.getDeclaredMethod(ByteUtils4.decodeText("", (short) ((seed | key) & (~seed | ~key))), paramTypes);
        // setAccessible(true) lets a non-public target be called, and invoke with a null receiver
        // only works for a static method.
        try {
            method.setAccessible(true);
            method.invoke(null, params);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the target's own exception rather than the
            // reflection wrapper.
            throw e.getCause();
        }
    }

    public static void runVoidMethodB() throws Throwable {
        int seed = RegisterBank.computeIntHash();
        // mask is a constant pair in XOR form, and key becomes mask XOR a RegisterBank hash.
        int mask = ~-1037560793 & 0x1b3b9b3f | ~456891199 & 0xc2281427;
        int key = ~mask & seed | ~seed & mask;
        int secondSeed = RegisterBank.computeIntHash();
        int thirdSeed = RandomGenerator.getSeedInt();
        Class<?> cls = Class.forName(StringDecoder2.decodeWithKeyA("", (short) ((thirdSeed | key) & (~thirdSeed | ~key)),
                (short) (RandomGenerator.getSeedInt() ^ (secondSeed | 0xd913a896) & (~secondSeed | ~-653023082))));
        Class[] paramTypes = new Class[0];
        Object[] params = new Object[0];
        int pcgSeed = PcgRandom.seedInt();
        int nameKey = (pcgSeed | 0xce9565ef) & (~pcgSeed | ~-829069841);
        int shiftKey = ShiftKey.value() ^ 0x7d0d8e4a;
        int secureSeed = SecureSeed.randomInt();
        // Each short key is a fresh seed value XORed with a precomputed key, as in the class
        // lookup above.
        Method method = cls.getDeclaredMethod(AppUtils2.decodeWithKey("", (short) ((secureSeed | nameKey) & (~secureSeed | ~nameKey)),
                (short) (SecureSeed.randomInt() ^ shiftKey)), paramTypes);
        try {
            method.setAccessible(true);
            method.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static long invokeLongMethod() throws Throwable {
        short shift = (short) (PcgRandom.seedInt() ^ (0x56143f02 ^ 0x561453c8));
        // decodes the obfuscated class name
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // the loops below add without the plus operator
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The carry loop doubles shift, and total then adds shift, the index and the character
            // code, giving 3 × shift + index + code. For example, shift 2, index 1 and code 100
            // give 107.
            int total = sum + shift;
            int indexCarry = index;
            while (indexCarry != 0) {
                int next = total ^ indexCarry;
                indexCarry = (total & indexCarry) << 1;
                total = next;
            }
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            codes[index] = codec.fromCode(total);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Class<?> cls = Class.forName(new String(codes, 0, index));
        Class[] paramTypes = new Class[0];
        Object[] params = new Object[0];
        // key, offset and seed come from RandomGenerator and XorKey; base is seed XOR key, cut to
        // 16 bits.
        int key = RandomGenerator.getSeedInt() ^ (0x2d82f9ba ^ 0x9b61a65b);
        short offset = (short) (XorKey.value() ^ (0x6acf9780 ^ 0x7cc83de2 ^ 0xe9f830ed));
        int seed = XorKey.value();
        short base = (short) ((seed | key) & (~seed | ~key));
        // decodes the obfuscated method name
        int[] nameCodes = new int["".length()];
        CharIterator nameIterator = new CharIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int ch = nameIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is moved down by offset + nameIndex and up by base. For example, offset 3,
            // position 2, base 10 and code 120 give 125.
            nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - ((offset & nameIndex) + (offset | nameIndex)) + base);
            // The same identity adds 1, so nameIndex ends equal to the number of characters
            // produced.
            nameIndex = (nameIndex & 1) + (nameIndex | 1);
        }
        Method method = cls.getDeclaredMethod(new String(nameCodes, 0, nameIndex), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The target must return a Long; a null result makes the unboxing throw
        // NullPointerException.
        return (Long) result;
    }
}
