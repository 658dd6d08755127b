/*
 * Calls a static method found by reflection. It builds a class name and a method name from encoded
 * code points and seed values, and looks up that class's method that takes (long, int). It then
 * invokes the method with the two arguments and returns its result as a byte array, and exceptions
 * thrown by the target surface unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker5 {
    public static byte[] invokeReflectively(long longValue, int intValue) throws Throwable {
        // decode the target class name
        int classMask = ~970307850 & 0x37b42371 | ~934552433 & 0x39d5b90a;
        short classBase = (short) (KeySeed.getValue() ^ (classMask | 0xe61bcba) & (~classMask | ~241286330));
        int[] classCodes = new int["".length()];
        CharIterator classIterator = new CharIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int c = classIterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            int offset = classBase + classBase + classBase;
            // Each code point is shifted by three times classBase plus its position in the name.
            classCodes[classLength] = codec.fromCode(offset + classLength + code);
            classLength++;
        }
        // Class.forName throws ClassNotFoundException if the built name matches no class.
        Class<?> decoded = Class.forName(new String(classCodes, 0, classLength));
        Class[] paramTypes = new Class[2];
        paramTypes[0] = long.class;
        paramTypes[1] = int.class;
        Object[] paramValues = new Object[2];
        paramValues[0] = longValue;
        paramValues[1] = intValue;

        // decode the target method name
        int nameMask = (0x7446ea10 | 0x476dce97) & (~1950804496 | ~1198378647);
        int offsetMask = 0x5d8063e8 ^ 0x1d49a929;
        short nameBase = (short) (SeedProvider3.computeIntHash() ^ (~858485491 & nameMask | ~nameMask & 0x332b72f3));
        short nameOffset = (short) (SeedProvider3.computeIntHash() ^ (~1086957151 & offsetMask | ~offsetMask & 0x40c9a65f));
        int[] nameCodes = new int["".length()];
        CharIterator nameIterator = new CharIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int c = nameIterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // Each code point is lowered by nameBase plus its position, then raised by nameOffset.
            nameCodes[nameLength] = codec.fromCode(code - (nameBase + nameLength) + nameOffset);
            nameLength++;
        }
        String methodName = new String(nameCodes, 0, nameLength);
        // getDeclaredMethod searches only the declared methods of that exact class, private ones
        // included, and needs the exact (long, int) signature; otherwise it throws
        // NoSuchMethodException.
        Method method = decoded.getDeclaredMethod(methodName, paramTypes);

        try {
            method.setAccessible(true);
            // A null receiver works only for a static method. The cast throws ClassCastException
            // if the result is not a byte array.
            return (byte[]) method.invoke(null, paramValues);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception instead of the reflection wrapper, which is why
            // the method declares Throwable.
            throw e.getCause();
        }
    }
}
