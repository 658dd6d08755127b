/*
 * Base for a worker that runs on its own thread and can be stopped. start wraps this worker and
 * two ints in a PollingRunnable on a new thread, and stop raises the shared stopped flag and drops
 * the thread reference. Both methods are synchronized, so they never interleave. The static block
 * loads a class whose name is decoded at run time, instantiates it through its no-argument
 * constructor, and keeps the instance as the SecureRandom used by scaledRandom. Static accessors
 * give package helpers access to scaledRandom and the flag.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 특정 Worker를 stoppable 로 만들어준다.
 *
 */
public abstract class StoppableWorker {

    public static final SecureRandom random;

    public Thread thread;
    /**
     * Atomic, so the worker thread can read the flag without taking the lock that start and stop
     * hold.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    static {
        try {
            int classKey = SeedProvider.value() ^ (~-202181917 & 0x1320c7d7 | ~320915415 & 0xf3f2f2e3);
            int key = KeyTable.getIntValue();
            int mask = (key | 0xd913964e) & (~key | ~-653027762);
            short first = (short) (KeyRegistry.value() ^ classKey);
            int registryKey = KeyRegistry.value();
            Class<?> aClass = Class.forName(ByteUtils2.decodeWithKey("", first,
                    (short) (~mask & registryKey | ~registryKey & mask)));
            Class[] parameterTypes = {};
            Object[] initargs = {};
            Constructor<?> constructor = aClass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(initargs);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so the underlying cause is what
                // propagates.
                throw e.getCause();
            }
            random = (SecureRandom) instance;
        } catch (Throwable th) {
            // Any failure here makes class initialization fail with the original throwable.
            throw rethrow(th);
        }
    }

    public static int scaledRandomOf(StoppableWorker worker, int i) {
        return worker.scaledRandom(i);
    }

    public static AtomicBoolean stoppedFlagOf(StoppableWorker worker) {
        return worker.stopped;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged, checked or
        // not; the return type only lets callers write throw rethrow(...).
        throw (T) th;
    }

    private int scaledRandom(int i) {
        int key = MersenneRandom.nextInt();
        int mask = (0x1040052f | 0x482ca32c) & (~272631087 | ~1210884908);
        int nextInt = random.nextInt(~mask & key | ~key & mask);
        int divisorKey = KeyRegistry.value();
        // (n & 80) + (n | 80) equals n + 80; for example n = 5 gives 0 + 85 = 85. That sum times i
        // is divided by a float whose bits come from KeyRegistry mixed with a constant, and the
        // result is truncated to int.
        return (int) (((nextInt & 80) + (nextInt | 80)) * i
                / Float.intBitsToFloat(~198478796 & divisorKey | ~divisorKey & 0xbd48bcc));
    }

    public abstract void runWork();

    public synchronized void start(final int i, final int i2) {
        // A second start while a thread is held is ignored; once stop clears the reference, start
        // creates a fresh thread.
        if (this.thread != null) {
            return;
        }
        this.stopped.set(false);
        this.thread = new Thread(new PollingRunnable(this, i, i2));
        this.thread.start();
    }

    public synchronized void stop() {
        this.stopped.set(true);
        // stop does not interrupt the thread; it only sets the flag and forgets the reference.
        this.thread = null;
    }

}
