/*
 * Runnable that looks up a class and one of its declared no-argument methods by runtime-decoded
 * names, then calls that method statically. Reflection failures, and anything the method throws,
 * propagate out of run unchanged.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 implements Runnable {
    @Override
    public final void run() {
        try {
            int seed = RandomGenerator.getSeedInt();
            int mask = 0x19607e0b ^ 0x507cb115;
            // (~m & s) | (~s & m) is s ^ m, so classKey is the seed XORed with the mask.
            int classKey = ~mask & seed | ~seed & mask;
            int seed2 = SecureSeed.randomInt();
            Class<?> targetClass = Class.forName(CertificateUtil.decodeStringB("", (short) ((seed2 | classKey) & (~seed2 | ~classKey))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodKey = SeedGenerator.getCachedInt() ^ (0x42afc452 ^ 0x1a10d7f8);
            int seed3 = RegisterBank.computeIntHash();
            // getDeclaredMethod also finds non-public methods, which setAccessible below makes
            // callable.
            Method declaredMethod = targetClass.getDeclaredMethod(PayloadParser.transformString("", (short) (~methodKey & seed3 | ~seed3 & methodKey)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver requires the method to be static; otherwise invoke throws
                // NullPointerException.
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
