package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds six messages in a static map keyed by the short constants 1 to 6, filled once by the
 * static initializer. Each entry is built with keys drawn from ShortKeySeed, MersenneRandom or
 * TableKeySeed. Some blocks transform code points in a loop, while others pass the work to
 * AppUtils2.decodeWithKey or ReflectionHelper.decodeString. getMessage and containsKey both go
 * through dispatch, which checks the key for null before it reads the map.
 */
public final class ErrorMessages {

  public static final short KEY_ONE = 1;
  public static final short KEY_TWO = 2;
  public static final short KEY_THREE = 3;
  public static final short KEY_FOUR = 4;
  public static final short KEY_FIVE = 5;
  public static final short KEY_SIX = 6;

  public ErrorMessages() {
    // Throwing from the constructor stops instances from being made; the class is used only
    // through its static members.
    throw new AssertionError();
  }


  /**
   * In the code shown, only the static block writes this map, and class loading runs that block
   * before any static method can read it.
   */
  public static Map<Short, String> MESSAGES;

  // Each message is decoded from an obfuscated string when the class loads.
  static {
    MESSAGES = new HashMap<>();
    {
      // Key and step each XOR ShortKeySeed.get() with a different constant, and the short cast
      // keeps only the low 16 bits.
      short key = (short) (ShortKeySeed.get() ^ 0xffffda62);
      short step = (short) (ShortKeySeed.get() ^ 0xffffa8bd);
      // The array is sized by the source's char count, which is never less than its code point
      // count, so count stays in bounds; new String reads only the first count entries.
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        int offset = count * step;
        // This mask equals offset XOR key, and the next line's (mask & value) + (mask | value)
        // equals mask + value. For example, key 5, step 3 and count 2 give offset 6 and mask 3, so
        // that value rises by 3.
        int mask = (offset | key) & (~offset | ~key);
        chars[count] = codec.fromValue((mask & value) + (mask | value));
        // (count & 1) + (count | 1) equals count + 1, so count advances one position per code
        // point.
        count = (count & 1) + (count | 1);
      }
      MESSAGES.put(KEY_ONE, new String(chars, 0, count));
    }
    {
      short key = (short) (MersenneRandom.nextInt() ^ 0xffffd72c);
      int seed = MersenneRandom.nextInt();
      // The short key argument mixes a fresh MersenneRandom draw with a constant bitwise before
      // both keys go to decodeWithKey.
      MESSAGES.put(KEY_TWO, AppUtils2.decodeWithKey("", key,
          (short) (~-21298 & seed | ~seed & ~0x5331)));
    }
    {
      short key = (short) (TableKeySeed.get() ^ 0x5e50);
      short step = (short) (TableKeySeed.get() ^ 0x7046);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // Table keys repeat every KeyTable.KEYS.length positions; an empty table would make this
        // modulo throw ArithmeticException.
        short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
        // (key & key) + (key | key) is 2 * key, so offset is 2 * key + count * step, and the mask
        // on the next line is tableKey XOR offset.
        int offset = (key & key) + (key | key) + count * step;
        int mask = (tableKey | offset) & (~tableKey | ~offset);
        chars[count] = codec.fromValue((mask & value) + (mask | value));
        int carry = 1;
        // This carry loop adds 1 to count using XOR and AND. For count 3 it gives sum 2 and carry
        // 2, then sum 0 and carry 4, then sum 4 and carry 0.
        while (carry != 0) {
          int sum = count ^ carry;
          carry = (count & carry) << 1;
          count = sum;
        }
      }
      MESSAGES.put(KEY_THREE, new String(chars, 0, count));
    }
    {
      int seed = MersenneRandom.nextInt();
      short key = (short) ((seed | 0xffff9395) & (~seed | ~-27755));
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Subtracts key XOR count, so the amount taken off changes with each position; here count
        // is a plain increment.
        chars[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
        count++;
      }
      MESSAGES.put(KEY_FOUR, new String(chars, 0, count));
    }
    {
      int seed = MersenneRandom.nextInt();
      int secondSeed = MersenneRandom.nextInt();
      // decodeString receives two shorts, each mixed from its own MersenneRandom draw and
      // constant.
      MESSAGES.put(KEY_FIVE, ReflectionHelper.decodeString("",
          (short) (~-7350 & seed | ~seed & ~0x1cb5), (short) (~-14677 & secondSeed | ~secondSeed & ~0x3954)));
    }
    {
      int seed = TableKeySeed.get();
      short key = (short) ((seed | 0x57c) & (~seed | ~1404));
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int count = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
        int offset = key + count;
        // The subtracted amount is tableKey XOR (key + count), so it follows the table's repeating
        // pattern like the KEY_THREE block, but with subtraction.
        chars[count] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
        count = (count & 1) + (count | 1);
      }
      MESSAGES.put(KEY_SIX, new String(chars, 0, count));
    }
  }

  /**
   * Returns the message for the key, or an empty string if there is none.
   */
  public static String getMessage(Short key) {
    return (String)dispatch(1043184, key);
  }

  public static boolean containsKey(Short key) {
    return (Boolean)dispatch(400293, key);
  }

  public static Object dispatch(int A, Object... B) {
    // The case comes from A modulo a value mixed from MersenneRandom.nextInt(). Case 3 answers
    // containment, case 4 returns the message, and anything else yields null.
    switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
      case 3:
        Short key = (Short)B[0];
        // A null key is reported as absent and is never looked up.
        boolean result = key != null && MESSAGES.containsKey(key);
        return result;
      case 4:
        key = (Short)B[0];
        String message;
        // containsKey enters dispatch again through its own int key before the map is read.
        if (key != null && containsKey(key)) {
          message = MESSAGES.get(key);
          return message;
        }
        // A null or missing key gives an empty string rather than null.
        message = "";
        return message;
    }
    return null;
  }

}
