/*
 * Loads a class whose name comes from PayloadParser.transformString and builds a method name at
 * run time. It then calls that declared no-argument method reflectively as a static method and
 * returns its result as a boolean. The method is made accessible first, and an exception thrown
 * inside it reaches the caller as itself rather than wrapped in an InvocationTargetException.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker6 {
    public static boolean invoke() throws Throwable {
        Class<?> cls = Class.forName(PayloadParser.transformString("",
                (short) (KeyTable.getIntValue() ^ ((~1671285795 & 0x14605cbf | ~341859519 & 0x639dcc23) ^ 0x77fdb87c))));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int mask = 0x5247076a ^ 0x600774ae;
        // The mask expression reduces to mask XOR a constant, so key is the generator's seed XORed
        // with a fixed value and cut to 16 bits.
        short key = (short) (RandomGenerator.getSeedInt() ^ (mask | 0xcdbf8448) & (~mask | ~-843086776));
        // decode the obfuscated name
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int offset = key;
            // offset and carry both start at key, so the loop doubles key; shift is then 2 * key
            // plus the character's position.
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int shift = offset + index;
            // (shift & code) + (shift | code) equals shift + code; for example, shift 6 and code 3
            // give 2 + 7 = 9.
            codes[index] = mapper.fromCode((shift & code) + (shift | code));
            int increment = 1;
            // Adds 1 to index through XOR and carry, so index counts the characters written so
            // far.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Method declaredMethod = cls.getDeclaredMethod(new String(codes, 0, index), clsArr);
        Object result;
        try {
            // setAccessible lets the call reach a non-public method; null is passed as the
            // receiver, so the method has to be static.
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            // Unwraps the target's exception, so callers see what the method itself threw.
            throw e.getCause();
        }
        // A null return from the method fails here when the Boolean is unboxed.
        return (Boolean) result;
    }
}
