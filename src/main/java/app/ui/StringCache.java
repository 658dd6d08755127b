/*
 * Holds two static key strings built character by character at class load, plus a Hashtable of
 * string pairs for each instance. getCache reaches the table through the private dispatcher. Its
 * case 1 returns the same Hashtable object held in the field, so changes made by callers show up
 * in the cache itself.
 */
package app.ui;

import java.util.Hashtable;

public class StringCache
{
  public static final String cacheKeyPrefix;

  static
  {
    // Decode the first key string from its encoded form
    int seed = PcgRandom.seedInt();
    int mask = ~775080474 & 0x533F21BB | ~1396646331 & 0x2E32CA1A;
    // a & ~b | b & ~a is a XOR b, so mask becomes mask XOR seed, and shift below is mask XOR
    // offset cut to 16 bits.
    mask = mask & ~seed | seed & ~mask;
    int offset = SecureSeed.randomInt();
    short shift = (short) (mask & ~offset | offset & ~mask);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int idx = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.nextChar();
      ShiftStrategy strategy = ShiftStrategy.forCode(ch);
      int base = strategy.measure(ch);
      short key = ShortTable.values[idx % ShortTable.values.length];
      // tmp is shift + idx by (a & b) + (a | b) = a + b. The subtracted term is tmp XOR key, so
      // shift 4, idx 1 and key 2 give tmp 5 and subtract 7.
      int tmp = (shift & idx) + (shift | idx);
      base -= tmp & ~key | key & ~tmp;
      // The post-increment fills a slot and advances in one step, so new String takes exactly the
      // idx code points written.
      codePoints[idx++] = strategy.transform(base);
    }
    cacheKeyPrefix = new String(codePoints, 0, idx);
  }

  public static final String cacheKeySuffix;

  static
  {
    // Decode the second key string from its encoded form
    int seed = MersenneRandom.nextInt() ^ 0xA7935629;
    short shift = (short) (MersenneRandom.nextInt() ^ (0x422AD071 ^ 0xBDD55D79));
    int offset = MersenneRandom.nextInt();
    // (a | b) & (~a | ~b) keeps only the bits that differ, so adj is offset XOR seed in 16 bits.
    short adj = (short) ((offset | seed) & (~offset | ~seed));
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int idx = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.nextChar();
      ShiftStrategy strategy = ShiftStrategy.forCode(ch);
      int base = strategy.measure(ch);
      int tmp = (shift & idx) + (shift | idx);
      // Each code point is base + shift + idx - adj; base 100, shift 3, idx 2 and adj 1 give 104.
      codePoints[idx] = strategy.transform(tmp + base - adj);
      idx++;
    }
    cacheKeySuffix = new String(codePoints, 0, idx);
  }

  /**
   * Hashtable locks each single call, but a check-then-put across two calls still needs outside
   * locking to stay consistent.
   */
  public Hashtable<String, String> cache = new Hashtable<>();

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    // Any remainder other than 1 returns null, and getCache passes that null on unchanged.
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 1:
        result = cache;
        break;
    }
    return result;
  }

  public Hashtable<String, String> getCache()
  {
    return ((Hashtable<String, String>) dispatchInternal(1079571));
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
