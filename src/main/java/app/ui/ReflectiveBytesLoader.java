/*
 * Gets a byte array by reflection. It decodes a class name and a method name, looks up a declared
 * method taking (long, int), invokes it with no receiver on the given key and salt, and returns
 * its byte[] result. A null result becomes an IOException. Any Throwable, including the cause
 * unwrapped from InvocationTargetException, is rethrown unchanged through sneakyThrow, so callers
 * see the original type.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ReflectiveBytesLoader: 리플렉션으로 (long, int) 정적 메서드를 호출해 바이트 배열을 얻는다.
 */
public class ReflectiveBytesLoader {

    public static byte[] loadBytes(long key, int salt) throws IOException {
        try {
            int seed = DispatchSeed.value();
            int mask = (seed | 0x82f23119) & (~seed | ~-2098056935);
            int seed1 = WordSeed.value();
            int xorBase = (0x65fbfc89 | 0x379167fd) & (~1711013001 | ~932276221);
            int mask1 = (seed1 | xorBase) & (~seed1 | ~xorBase);
            int seed2 = QuerySeed.value();
            short base = (short) ((seed2 | mask) & (~seed2 | ~mask));
            int seed3 = QuerySeed.value();
            short offset = (short) ((seed3 | mask1) & (~seed3 | ~mask1));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Subtracts base + index and then adds offset (the and/or sum equals diff +
                // offset), per code point.
                int diff = codec.toCode(cp) - (base + index);
                decoded[index] = codec.fromCode((diff & offset) + (diff | offset));
                index++;
            }
            Class<?> clazz = Class.forName(new String(decoded, 0, index));
            int sizeMask = (0x4f7364aa | 0x75bcc303) & (~1332962474 | ~1975304963);
            // The array must have at least two slots since indexes 0 and 1 are written next; the
            // same holds for the argument array below.
            Class[] parameterTypes = new Class[~986687403 & sizeMask | ~sizeMask & 0x3acfa7ab];
            parameterTypes[0] = long.class;
            parameterTypes[1] = int.class;
            Object[] arguments = new Object[MaskSeed.value() ^ (~-1861454730 & 0x5f9948bf | ~1603881151 & 0x910c7476)];
            // The key and salt are autoboxed to Long and Integer, which invoke unboxes to match
            // the long and int parameters.
            arguments[0] = key;
            arguments[1] = salt;
            int nameBase = (0x2d1332ed | 0x2d132e3c) & (~756232941 | ~756231740);
            int nameStep = ShiftSeed.value() ^ 0x1f2df863;
            int seed4 = HashSeed.value();
            short base1 = (short) (~nameBase & seed4 | ~seed4 & nameBase);
            short step = (short) (HashSeed.value() ^ nameStep);
            int[] decoded1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int index1 = 0;
            while (reader1.hasNext()) {
                int cp = reader1.next();
                CharCodec codec = CharCodec.of(cp);
                // Multiplication binds before XOR, so each code is raised by (index1 * step) ^
                // base1.
                decoded1[index1] = codec.fromCode((index1 * step ^ base1) + codec.toCode(cp));
                // Same identity as elsewhere: (index1 & 1) + (index1 | 1) is index1 + 1.
                index1 = (index1 & 1) + (index1 | 1);
            }
            Method method = clazz.getDeclaredMethod(new String(decoded1, 0, index1), parameterTypes);

            Object result;
            try {
                // setAccessible allows a non-public method; the null receiver means invoke
                // succeeds only on a static method and throws NullPointerException otherwise.
                method.setAccessible(true);
                result = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping hands the target method's own exception, not the reflective wrapper,
                // to the outer catch.
                throw e.getCause();
            }
            byte[] bytes = (byte[]) result;
            if (bytes == null) {
                throw new IOException();
            }
            return bytes;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is only there to satisfy the compiler's
            // flow check.
            throw sneakyThrow(throwable);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // without wrapping.
        throw (T) thrown;
    }
}
