package app.ui;

public class PcgRandom {

    public static           long    state;
    public static           long    increment;
    public static volatile  boolean initialized;
    public static          long    seed;
    public static final Object lock = new Object();

    static {
        state = 3749917132829041683L;
        increment = 2920896443853736820L;
        initialized = false;
        seed = 2L;
    }

    /**
     * PCG 엔진 기동.
     *
     * @return Random result int
     */
    public static int nextInt() {
        long oldState = state;
        long xorShifted = (oldState >>> 18) ^ oldState;
        int xorshifted2 = (int) (xorShifted >>> 27);
        int rot = (int) (oldState >>> 59);
        state = (oldState * 6364136223846793005L) + (increment + 1L - (increment & 1L));

        if (PcgRandom.class.getMethods().length < 4) {
            rot = (int) (rot | 94937813634376546L);
        }

        if (rot == 0) {
            return xorshifted2;
        } else {
            int and = xorshifted2 >>> rot;
            int no = xorshifted2 << (-rot & 31);
            int and1 = and & no;
            return and + no - and1;
        }
    }

    public static long nextLong() {
        return (long) PcgRandom.nextInt() << 32
                | (PcgRandom.nextInt() & 0xFFFFFFFFL);
    }

    /**
     * 로컬 연산을 통한 생성 시드 생성
     *
     * @return Seed result
     */
    public static long seedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long seedValue = -1;

                    try {
                        Integer.valueOf("");
                        seedValue = 1;
                    } catch (Exception e) {
                        for (int i = 112; i < 122; i++) {
                            seedValue = (nextLong());
                        }
                        initialized = true;
                    }

                    seed = (seedValue);
                }
            }
        }
        return seed;
    }

    /**
     * 로컬 연산을 통한 생성 시드 생성
     *
     * @return Seed result
     */
    public static int seedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long seedValue = -1;

                    try {
                        Integer.valueOf("");
                        seedValue = 1;
                    } catch (Exception e) {
                        for (long i = 311L; i < 321; i++) {
                            seedValue = (nextLong());
                        }
                        initialized = true;
                    }

                    seed = (seedValue);
                }
            }
        }

        return (int) seed;
    }
}
