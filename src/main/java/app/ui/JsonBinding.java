/*
 * Attaches a JSONObject to this instance and adds nested objects on request, through reflection.
 * The constructor builds a class name and a field name at runtime, resolves that public field with
 * Class.forName and getField, and stores the given object into it. ensureKey reads one
 * reflectively named field and returns if the key already exists there. Otherwise it puts an empty
 * JSONObject under the key in a second reflectively named field. Every reflection failure is
 * caught and ignored.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBinding {
    public JSONObject data;
    public final ChecksumStore owner;

    public JsonBinding(ChecksumStore checksumStore, JSONObject jSONObject) {
        this.owner = checksumStore;
        int seed = KeyTable.getIntValue();
        int i = ~211101486 & 0x542a298f | ~1412049295 & 0xc95272e;
        int i1 = (seed | i) & (~seed | ~i);
        int seed1 = KeyTable.getIntValue();
        String className = ByteUtils2.decodeArrayOrString("", (short) ((seed1 | i1) & (~seed1 | ~i1)));
        // A random int XORed with constant arithmetic, truncated to a short, seeds the field-name
        // shift.
        short s1 = (short) (MersenneRandom.nextInt() ^ ((~1836090841 & 0x2fa5a81e | ~799385630 & 0x6d7085d9) ^ 0xbd2ad344));
        // decode obfuscated string
        int[] is = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.measure(ch);
            // The loop produces s1 + i2 + code per character, e.g. s1 = 4, i2 = 1, code = 65 gives
            // 70; the carry loop after it adds 1 to i2.
            int i4 = (s1 & i2) + (s1 | i2);
            while (code != 0) {
                int i5 = i4 ^ code;
                code = (i4 & code) << 1;
                i4 = i5;
            }
            is[i2] = strategy.transform(i4);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
        }
        String fieldName = new String(is, 0, i2);
        try {
            Class<?> c = Class.forName(className);
            Field field;
            // The condition is always true, so getField runs, and it finds only public fields,
            // inherited ones included.
            if (1 != 0) {
                field = c.getField(fieldName);
            } else {
                field = c.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Any exception from lookup or assignment is swallowed, which leaves the field
            // unchanged.
            field.set(this, jSONObject);
        } catch (Throwable th) {
        }
    }

    public void ensureKey(String str) {
        int i = 0x2088a0aa ^ 0x21510ce6;
        int i1 = ~31041735 & i | ~i & 0x1d9a8c7;
        int seed = SecureSeed.randomInt();
        String className = AppUtils2.decodeArrayOrString("", (short) (~i1 & seed | ~seed & i1));
        int i2 = ~1037183919 & 0x3dd21855 | ~1037178965 & 0x3dd22baf;
        int i3 = RandomGenerator.getSeedInt() ^ (~1421109485 & 0x1da8aa98 | ~497592984 & 0x54b468ed);
        int seed1 = SecureSeed.randomInt();
        String fieldName = KeyedDecoder.decodeArrayOrString("", (short) ((seed1 | i2) & (~seed1 | ~i2)), (short) (SecureSeed.randomInt() ^ i3));
        Object current = null;
        try {
            Class<?> c = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = c.getField(fieldName);
            } else {
                field = c.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            current = field.get(this);
        } catch (Throwable th) {
        }
        // An existing key returns at once, so repeated calls never replace a nested object already
        // there.
        if (((JSONObject) current).has(str)) {
            return;
        }
        int i4 = 0x31625b6 ^ 0x27d28ee4 ^ 0xdb3b23df;
        int i5 = (0x4a72eb91 | 0xb58d2212) & (~1249045393 | ~-1249041902);
        int seed2 = SeedProviderT.getSeedValue();
        int seed3 = SeedProviderT.getSeedValue();
        String className2 = StringDecoder2.decodeArrayOrString("", (short) ((seed2 | i4) & (~seed2 | ~i4)), (short) ((seed3 | i5) & (~seed3 | ~i5)));
        int i6 = 0x66e65687 ^ 0x9919fa4c;
        int seed4 = RandomGenerator.getSeedInt();
        String fieldName2 = KeyedDecoder.decodeShifted("", (short) (~i6 & seed4 | ~seed4 & i6),
                (short) (RandomGenerator.getSeedInt() ^ (0x44809e03 | 0xbb7f37bf) & (~1149279747 | ~-1149290561)));
        Object target = null;
        try {
            Class<?> c = Class.forName(className2);
            Field field;
            if (1 != 0) {
                field = c.getField(fieldName2);
            } else {
                field = c.getDeclaredField(fieldName2);
            }
            field.setAccessible(true);
            target = field.get(this);
        } catch (Throwable th) {
        }
        try {
            ((JSONObject) target).put(str, new JSONObject());
        } catch (JSONException e) {
        }
    }
}
