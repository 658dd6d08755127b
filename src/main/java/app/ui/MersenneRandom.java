/*
 * Supplies one cached integer that the app's dispatch methods use as part of the divisor that
 * reduces their selectors. nextLong is a 64-bit Mersenne Twister style generator over the
 * 312-entry mt table, seeded from seed. On first use, initSeed and nextInt each draw from it ten
 * times under a double-checked lock, store the last output in value and set initialized; after
 * that both return value without touching the generator. Because the two share the flag, whichever
 * runs first fixes value for both, and nextInt returns its low 32 bits.
 */
package app.ui;

public class MersenneRandom {
	
	public static long 				seed  = 8934185164140486133L;
	public static volatile boolean 	initialized = false;
	public static long 				value = 0x01;	
	public static final Object 		lock  = new Object();
	
	private final static long[] mag01 	= new long[]{ 0x0L, 0xb5026f5aa96619e9L };	
	public static long[] 		mt 		= new long[312];

	/**
	 * mti of 313 marks an unseeded table and 312 an exhausted one; either one triggers a refill on
	 * the next nextLong call.
	 */
	public static int 			mti 	= 313;

    public static long initSeed() {
    	if (!initialized) {
            synchronized(lock) {
            	if (!initialized) {
                    try {
                    	// always throws, so the value is always taken from the generator
                    	int trap = 1 / 0;
                    	value = (long)Math.random();
                    } catch (Exception e){	
                    	long i = 0x232;
    					// The inner loop adds 1 to i by carry propagation, so the outer loop makes
    					// ten draws, from 0x232 up to 0x23c.
    					while (i < 0x23c) {
    						value = nextLong();
    						long x = 1;
    		            	while ( x != 0) {
    		            		final long add = (i & x) << 1;
    		            		i = i ^ x;
    		            		x = add;
    		            	}
    					}
                    	initialized = true;
                    }	
            	}
            }
    	}
		return value;
    }

    public static int nextInt() {
    	if (!initialized) {
            synchronized(lock) {
            	if (!initialized) {
                    try  {
                    	// always throws, so the value is always taken from the generator
                    	int trap = 1 / 0;
                    	value = (int)Math.random();
                    } catch (Exception e){	
                    	long i = 0x90;
    					while (i < 0x9a) {
    						value = nextLong();
    						// (i & 1) + (i | 1) equals i + 1, so this loop also makes ten draws.
    						i = (i & 0x1) + (i | 0x1);
    					}
                    	initialized = true;
                    }	
            	}
            }
    	}
    	return (int)value;
    }

	public static long nextLong() {
		long x, y;
		if ( mti >= 312 ) {
			if ( mti == 313) {
				mt[0] = seed;			
				for (mti = 1; mti < 312; mti++) {
					long prev = mt[(mti - 1)];
					// Long multiplication wraps modulo 2^64, which this seeding recurrence relies
					// on; each entry mixes the previous entry with its own index.
					mt[mti] = (prev ^ (prev >> 62)) * 6364136223846793005L + mti;
				}
			}
			int kk;
			// The first 156 entries combine with the entry 156 places ahead, the next 155 with the
			// entry 156 places behind, and entry 311 wraps around to mt[0].
			for (kk = 0; kk < 156; kk++) {
				y = (mt[kk] & 0xffffffff80000000L) | (mt[kk + 1] & 0x7fffffffL);
				mt[kk] = mag01[(int) (y & 1L)] ^ mt[kk + 156] ^ (y >> 1);
			}
			for (; kk < 311; kk++) {
				y = (mt[kk] & 0xffffffff80000000L) | (mt[kk + 1] & 0x7fffffffL);
				mt[kk] = mt[kk - 156] ^ (y >> 1) ^ mag01[(int) (y & 1L)];
			}
			y = (mt[311] & 0xffffffff80000000L) | (mt[0] & 0x7fffffffL);
			mt[311] = mt[155] ^ (y >> 1) ^ mag01[(int) (y & 1L)];
			
			mti = 0;
		}
		
		x = mt[mti++];
		
		x ^= (x >> 29) & 0x5555555555555555L;
		x ^= (x << 17) & 0x71d67fffeda60000L;
		x ^= (x << 37) & 0xfff7eee000000000L;
		x ^= (x >> 43);
		
		// a Class object is never an instance of this class, so this branch never runs
		if (MersenneRandom.class.isInstance(lock.getClass())) {
			x ^= (x >> 8);
		}

		return x;
    }

    /**
     * These no-argument accessors all return nextInt(), so once it is initialised they all give
     * the same value.
     */
    public static int additiveRandom() {
        return nextInt();
    }

    public static int computeStringHash() {
        return nextInt();
    }

    public static int current() {
        return nextInt();
    }

    public static int currentValue() {
        return nextInt();
    }

    /**
     * Returns text unchanged, and both keys are ignored.
     */
    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static int get() {
        return nextInt();
    }

    public static int getCachedInt() {
        return nextInt();
    }

    public static int getCode() {
        return nextInt();
    }

    public static int getIntValue() {
        return nextInt();
    }

    public static int getKey() {
        return nextInt();
    }

    public static int getSeed() {
        return nextInt();
    }

    public static int getSeedValue() {
        return nextInt();
    }

    public static int getValue() {
        return nextInt();
    }

    public static int key() {
        return nextInt();
    }

    public static int next() {
        return nextInt();
    }

    public static int nextKey() {
        return nextInt();
    }

    public static int nextMasked() {
        return nextInt();
    }

    public static int nextSeed() {
        return nextInt();
    }

    public static int randomInt() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }

    public static int seedInt() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }
}
