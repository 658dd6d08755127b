/*
 * Five static entry points share one pattern. Each builds a class name and a method name through
 * code-point loops or decoder helpers keyed by seeded 16-bit values, loads the class with
 * Class.forName, and looks up a no-argument declared method. It then makes that method accessible
 * and invokes it statically. ClassNotFoundException, NoSuchMethodException and
 * IllegalAccessException propagate unchanged, while an InvocationTargetException is unwrapped so
 * the caller receives the target method's own exception.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ReflectiveInvoker 클래스.
 * 이 클래스는 다양한 정적 메서드를 리플렉션을 사용하여
 * 호출하고 예외를 처리하는 기능을 제공합니다.
 * 각 메서드는 특정 클래스의 정적 메서드를 호출하며,
 * 예외 발생 시 원인을 던지는 방식으로 처리합니다.
 */
public final class ReflectiveInvoker4 {
    // 첫 번째 메서드: 특정 클래스의 정적 메서드를 리플렉션을 사용해 호출
    public static void invokeStaticEntryOne() throws Throwable {
        int seed = SecureSeed.randomInt();
        int seed1 = PcgRandom.seedInt();
        // The mask is seed1 XOR a constant, using the identity ~a & b | ~b & a == a XOR b.
        int mask = ~-2098054677 & seed1 | ~seed1 & 0x82f239eb;
        short offset = (short) (MersenneRandom.nextInt() ^ (seed | 0x526ad477) & (~seed | ~1382732919));
        int seed2 = MersenneRandom.nextInt();
        short shift = (short) (~mask & seed2 | ~seed2 & mask);
        int[] codePoints = new int["".length()];
        // StringCursor walks the input one code point at a time; ShiftStrategy.of picks a strategy
        // whose measure turns the code point into an int, and whose transform turns the adjusted
        // int back into a code point.
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Each output code point is the measured value minus (offset + index) minus shift, so
            // the adjustment grows by one at each position.
            codePoints[index] = strategy.transform(strategy.measure(codePoint) - (offset + index) - shift);
            // (i & 1) + (i | 1) equals i + 1, because a + b == (a & b) + (a | b); for example,
            // with i = 2 this gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the index code points actually written are used; the array is sized to the input
        // length, so it cannot overflow.
        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int mask1 = SeedGenerator.getCachedInt() ^ (0x5b88bdf4 ^ 0x951db5ca);
        int seed3 = SeedGenerator.getCachedInt();
        short methodOffset = (short) ((seed3 | mask1) & (~seed3 | ~mask1));
        int[] methodCodePoints = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodIndex = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Method-name code points are (methodOffset XOR index) plus the measured value.
            methodCodePoints[methodIndex] = strategy.transform((methodOffset ^ methodIndex) + strategy.measure(codePoint));
            methodIndex++;
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);

        try {
            declaredMethod.setAccessible(true);
            // A null receiver is valid only for a static method; an instance method would make
            // invoke throw NullPointerException.
            declaredMethod.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            // Rethrows the cause so that callers see the invoked method's exception instead of the
            // reflection wrapper.
            throw e.getCause();
        }
    }

    // 두 번째 메서드: 복호화한 이름의 클래스에서 정적 메서드 호출
    public static void invokeStaticEntryTwo() throws Throwable {
        int constA = (0x705c302f | 0x1c771a90) & (~1885089839 | ~477567632);
        int key = (constA | 0x93d493d5) & (~constA | ~-1814785067);
        int seed = SeedProvider.nextSeedInt();
        short offset = (short) ((seed | key) & (~seed | ~key));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Each code point is offset plus index plus the measured value.
            codePoints[index] = strategy.transform(offset + index + strategy.measure(codePoint));
            int carry = 1;
            // Bitwise addition of 1 to index: the XOR gives the sum without carries, and the
            // shifted AND carries until nothing is left.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        // The method name comes from IntMath.decode with a PcgRandom seed XORed with a constant,
        // cut to 16 bits.
        Method declaredMethod = targetClass.getDeclaredMethod(IntMath.decode("", (short) (PcgRandom.seedInt() ^ (0x387be7f4 ^ 0xc7844bbf))),
                parameterTypes);

        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // 세 번째 메서드: 복호화한 이름의 클래스에서 정적 메서드 호출
    public static void invokeStaticEntryThree() throws Throwable {
        int key = MersenneRandom.nextInt() ^ (~640690735 & 0x7e5ccf42 | ~2120011586 & 0x26302a2f);
        int key1 = KeyTable.getIntValue() ^ 0x26ec4bdb;
        int seed = NoiseSource.sample();
        int seed1 = NoiseSource.sample();
        // The class name is decoded by TextDecoder.decodeWithPair using two keys, each a
        // NoiseSource sample XORed with a derived constant.
        Class<?> targetClass = Class.forName(TextDecoder.decodeWithPair("", (short) (~key & seed | ~seed & key), (short) (~key1 & seed1 | ~seed1 & key1)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int seed2 = PcgRandom.seedInt();
        int constA = (0x530cfacb | 0x2e016fe5) & (~1393359563 | ~771846117);
        int mask = ~constA & seed2 | ~seed2 & constA;
        int mask1 = 0x829c445 ^ 0x8299454;
        int seed3 = KeyTable.getIntValue();
        short offset = (short) ((seed3 | mask) & (~seed3 | ~mask));
        int seed4 = KeyTable.getIntValue();
        short step = (short) ((seed4 | mask1) & (~seed4 | ~mask1));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.measure(codePoint);
            int product = index * step;
            // Starts from offset XOR (index * step), so both offset and step shape each position.
            int sum = ~offset & product | ~product & offset;
            // Adds the measured value to sum bitwise; the loop ends when no carry bits remain,
            // leaving sum + value.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = strategy.transform(sum);
            index = (index & 1) + (index | 1);
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(codePoints, 0, index), parameterTypes);

        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // 네 번째 메서드: 복호화한 이름의 클래스에서 정적 메서드 호출
    public static void invokeStaticEntryFour() throws Throwable {
        int seed = SeedGenerator.getCachedInt();
        int mask = ~-1414333817 & 0x6527d7d1 | ~1697109969 & 0xabb2fa87;
        short offset = (short) (SecureSeed.randomInt() ^ (~mask & seed | ~seed & mask));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.measure(codePoint);
            // Table entries repeat cyclically through index modulo the table length.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int doubled = offset;
            int carry = offset;
            // Starting with carry equal to offset, this loop adds offset to itself, leaving
            // doubled == 2 * offset.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int shifted = (doubled & index) + (doubled | index);
            // The code point is ((2 * offset + index) XOR tableValue) plus the measured value.
            codePoints[index] = strategy.transform((~shifted & tableValue | ~tableValue & shifted) + value);
            index++;
        }
        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int mask1 = (~1104469486 & 0x690626fb | ~1762010875 & 0x41d4ddee) ^ 0xd72d73c9;
        int seed1 = PcgRandom.seedInt();
        // The method name is decoded by ApkCertLoader.decodeString with a PcgRandom seed XORed
        // with a mask.
        Method declaredMethod = targetClass.getDeclaredMethod(ApkCertLoader.decodeString("",
                (short) ((seed1 | mask1) & (~seed1 | ~mask1))), parameterTypes);

        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // 다섯 번째 메서드: 복호화한 이름의 클래스에서 정적 메서드 호출
    public static void invokeStaticEntryFive() throws Throwable {
        int mask = KeyTable.getIntValue() ^ (~1055906321 & 0x18038118 | ~402882840 & 0x3eefda11);
        int seed = KeyTable.getIntValue();
        short offset = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.measure(codePoint);
            // (a & a) + (a | a) equals 2a, so doubled starts at twice the offset; the loop below
            // then adds index.
            int doubled = (offset & offset) + (offset | offset);
            int carry = index;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // The code point is 2 * offset + index + measured value, again written as (a & b) + (a
            // | b).
            codePoints[index] = strategy.transform((doubled & value) + (doubled | value));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int mask1 = ~1304449326 & 0x6f14f578 | ~1863644536 & 0x4dc0512e;
        // The two 16-bit keys are each a KeyTable value XORed with a distinct constant.
        Method declaredMethod = targetClass.getDeclaredMethod(ApkCertLoader.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ (0x68770e51 ^ 0x68775909)),
                (short) (KeyTable.getIntValue() ^ (mask1 | 0x22d497d6) & (~mask1 | ~584357846))), parameterTypes);

        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
