/*
 * Runs one static, no-argument method found by reflection. A class name and a method name are each
 * built code point by code point with seed-derived shifts. The method is then looked up with
 * getDeclaredMethod, made accessible and invoked with a null receiver. Any Throwable, including
 * one thrown by the target method itself, is rethrown unchecked from run.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveRunner implements Runnable {
    @Override
    public final void run() {
        try {
            // The constant part has the (a | b) & (~a | ~b) form, which is a ^ b. omg is then a
            // second seed read XORed with map0.
            int map0 = RandomGenerator.getSeedInt() ^ (0x765e2934 | 0xc0bd29f7) & (~1985882420 | ~-1061344777);
            short omg = (short) (RandomGenerator.getSeedInt() ^ map0);
            int[] ch = new int["".length()];
            StringCursor cur = new StringCursor("");
            int ci = 0;
            while (cur.hasNext()) {
                int c = cur.nextChar();
                ShiftStrategy s = ShiftStrategy.forCode(c);
                // (omg & ci) + (omg | ci) equals omg + ci, so each code point is lowered by omg
                // plus its index.
                ch[ci] = s.transform(s.measure(c) - ((omg & ci) + (omg | ci)));
                ci++;
            }
            Class<?> ld = Class.forName(new String(ch, 0, ci));
            Class<?>[] br = new Class<?>[0];
            Object[] bn = new Object[0];
            short sh1 = (short) (SeedProviderT.getSeed() ^ (0x3f9534c4 | 0xc06ae00c) & (~1066742980 | ~-1066737652));
            int[] ru = new int["".length()];
            StringCursor rv = new StringCursor("");
            int rw = 0;
            while (rv.hasNext()) {
                int rx = rv.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(rx);
                // Each code point is lowered by three times sh1 plus its index. (rw & 1) + (rw |
                // 1) on the next line equals rw + 1.
                ru[rw] = strategy.transform(strategy.measure(rx) - (sh1 + sh1 + sh1 + rw));
                rw = (rw & 1) + (rw | 1);
            }
            Method gm = ld.getDeclaredMethod(new String(ru, 0, rw), br);
            try {
                // setAccessible allows calling a non-public method. invoke with null works only
                // for a static method. InvocationTargetException is unwrapped so callers see the
                // target's own exception.
                gm.setAccessible(true);
                gm.invoke(null, bn);
                return;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to the inferred type T lets run throw checked exceptions without
     * declaring them. The method never returns normally; its return type only allows the form
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
