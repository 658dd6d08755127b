/*
 * Static Gson helpers that turn JSON into objects and objects into JSON, creating a fresh Gson on
 * each call. Both parse methods catch any exception and log its message with ErrorLogger.info
 * under a tag. They then return null instead of throwing, so callers must check for null.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonHelper {

    /**
     * Log tag for fromJson's errors, computed once from seed values when the class loads.
     */
    public static final String KEY;

    static {
        int seed = SecureSeed.randomInt();
        int mask = ~11590035 & 0x52da7e4b | ~1390050891 & 0xb0d993;
        KEY = ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ (seed | mask) & (~seed | ~mask)));
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            // A Type argument allows generic targets such as the type held by a TypeToken.
            return new GsonBuilder().create().fromJson(json, type);
        } catch (Exception e) {
            ErrorLogger.info(KEY, e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        // Unlike the parse methods, this one does not catch serialization errors, so they reach
        // the caller.
        return new GsonBuilder().create().toJson(object);
    }

    public static <T> T fromJson4(String json, Class<T> clazz) {
        try {
            return new GsonBuilder().create().fromJson(json, clazz);
        } catch (Exception e) {
            // The log tag here is built anew on each failure by a keyed character transform
            // instead of reusing KEY.
            int seed = SeedProvider.getSeed();
            short key = (short) (~-31118 & seed | ~seed & ~0x798d);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // offset becomes three times key: key+key, with key then added through the carry
                // loop.
                int offset = key + key;
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int total = (offset & index) + (offset | index);
                while (measured != 0) {
                    int sum = total ^ measured;
                    measured = (total & measured) << 1;
                    total = sum;
                }
                decoded[index] = strategy.transform(total);
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            ErrorLogger.info(new String(decoded, 0, index), e.getMessage());
            return null;
        }
    }

}
