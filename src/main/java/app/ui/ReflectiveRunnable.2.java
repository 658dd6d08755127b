/*
 * Runnable that finds a class and a no-argument static method by names built at run time, makes
 * the method accessible and calls it. The class name comes from the first character loop and the
 * method name from the second. A failed lookup or invocation, or any exception thrown by the
 * target method, leaves run unchecked through rethrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int tableKey = KeyTable.getIntValue();
            int mask = 0x10b6abb3 ^ 0xf064cf44;
            // mixed is tableKey XOR mask, and shift below is seed XOR mixed.
            int mixed = (tableKey | mask) & (~tableKey | ~mask);
            int seed = MersenneRandom.nextInt();
            short shift = (short) ((seed | mixed) & (~seed | ~mixed));
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int index = mapper.toIndex(ch);
                // The loop leaves sum = 2*shift, so each index loses 3*shift + position; shift 4
                // at position 1 subtracts 13.
                int sum = shift;
                int carry = shift;
                // bitwise addition
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = mapper.fromIndex(index - (sum + shift + classLength));
                // Equals classLength + 1.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] params = {};
            Object[] emptyArgs = {};
            // nameShift is the RegisterBank hash XORed with a constant.
            short nameShift = (short) (RegisterBank.computeIntHash() ^ (0x556cae6c | 0x556cc0f3) & (~1433185900 | ~1433190643));
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // Each name character's index gains 2*nameShift plus its position.
                nameCodes[nameLength] = mapper.fromIndex(nameShift + nameShift + nameLength + mapper.toIndex(ch));
                int carry = 1;
                while (carry != 0) {
                    int partial = nameLength ^ carry;
                    carry = (nameLength & carry) << 1;
                    nameLength = partial;
                }
            }
            // getDeclaredMethod searches only this class, not inherited methods, and the empty
            // params select the no-argument overload.
            Method m = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), params);
            try {
                // Allows a method that is not public to be called.
                m.setAccessible(true);
                // A null receiver works only when the method is static.
                m.invoke(null, emptyArgs);
                return;
            } catch (InvocationTargetException ex) {
                // Unwraps the reflection wrapper so the target's own exception is the one thrown.
                throw ex.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave run without being
     * declared; it is unchanged at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T here is inferred as RuntimeException but the compiler won't complain
        throw (T) t;
    }
}
