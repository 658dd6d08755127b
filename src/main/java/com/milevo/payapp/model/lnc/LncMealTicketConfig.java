/*
 * Stores and reloads an LncMealTicketConfig as JSON in the default SharedPreferences. saveConfig
 * hands a context and a header map to a static dispatcher, which takes one value out of the map
 * and writes it under a key string built at runtime. load reads a stored value back and parses it
 * with Gson, returning null when the value is absent or fails to parse. A static initializer
 * builds TAG and the two config key strings from per-character shifted code points when the class
 * is first loaded.
 */
package com.milevo.payapp.model.lnc;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.model.UpdatableInformation;

import app.ui.ApkCertLoader;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.util.Map;

public class LncMealTicketConfig extends UpdatableInformation {

    public static final String TAG;

    public static final String MEAL_TICKET_CONFIG;
    public static final String KEY_MEAL_TICKET_CONFIG;

    // 난독화된 상수 문자열을 복원한다.
    static {
        int seed = RandomGenerator.getSeedInt();
        // The OR/AND-NOT form equals seed XOR the constant, so mask is the first seed XORed with a
        // fixed value, and TAG's shift is the second seed XORed with that mask.
        int mask = ~-1226606118 & seed | ~seed & 0xb6e379da;
        int seed1 = RandomGenerator.getSeedInt();
        TAG = PayloadParser.shiftString("", (short) (~mask & seed1 | ~seed1 & mask));

        // shift and offset each XOR a fresh SeedProviderT value, so each one depends on two
        // runtime seeds.
        int hash = RegisterBank.computeIntHash() ^ 0x316a9e71;
        int seed2 = SeedGenerator.getCachedInt();
        short shift = (short) (SeedProviderT.getSeed() ^ hash);
        short offset = (short) (SeedProviderT.getSeed() ^ (seed2 | 0xa74091f6) & (~seed2 | ~-1488940554));
        // The output array is sized by the source literal's length, and each loop step turns one
        // code point into one output value.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // ShiftStrategy converts the code point to a number and back, so the shift arithmetic
            // works on plain ints.
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The carry loop adds index to shift. For example, shift 5 and index 3 give 6 with
            // carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
            int sum = shift;
            int carry = index;
            // 비트 연산으로 덧셈을 수행한다.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the code point value the same way, so sum becomes shift + index + value before
            // offset is subtracted.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Each output char is value + shift + index - offset, so the same source character
            // maps to a different result at each position.
            chars[index] = strategy.toChar(sum - offset);
            // (index & 1) + (index | 1) equals index + 1: for 2 it gives 0 + 3 = 3, and for 3 it
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // index counts the chars written, so only filled slots become part of the string.
        MEAL_TICKET_CONFIG = new String(chars, 0, index);

        int mixed = 0xa97b5af ^ 0xbf2dde1;
        // This is again a XOR of mixed with the constant, and the key shift is that mask XORed
        // with a register hash.
        int keyMask = (mixed | 0x165256c) & (~mixed | ~23405932);
        int seed3 = RegisterBank.computeIntHash();
        short keyShift = (short) (~keyMask & seed3 | ~seed3 & keyMask);
        int[] keyChars = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // This loop subtracts keyShift + keyIndex instead of adding, and it uses no separate
            // offset.
            keyChars[keyIndex] = strategy.toChar(strategy.toValue(codePoint) - (keyShift + keyIndex));
            // The carry loop adds 1 to keyIndex, moving to the next slot.
            int carry = 1;
            while (carry != 0) {
                int partial = keyIndex ^ carry;
                carry = (keyIndex & carry) << 1;
                keyIndex = partial;
            }
        }
        KEY_MEAL_TICKET_CONFIG = new String(keyChars, 0, keyIndex);
    }

    public static void saveConfig(Context context, Map<String, String> headers) {
        dispatchStatic(1128101, context, headers);
    }

    public static LncMealTicketConfig load(Context context) {
        return (LncMealTicketConfig) dispatchStatic(84920, context);
    }

    // 호출 코드를 런타임 값으로 나눈 나머지에 따라 처리를 분기한다.
    public static Object dispatchStatic(int i, Object... args) {
        // The switch value is i modulo (constant XOR generator output), computed again on every
        // call.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10: {
                Context context = (Context) args[0];
                // Reads the stored JSON with an empty default, so a missing key and an empty value
                // both reach the null return below.
                String string = PreferenceManager.getDefaultSharedPreferences(context).getString(PayloadParser.transformString("", (short) (SeedProviderT.getSeed() ^ 0xfffff382)), "");
                if (!TextUtils.isEmpty(string)) {
                    try {
                        // Gson builds a new instance from the JSON. A parse failure is logged with
                        // its message and yields null instead of throwing.
                        return new GsonBuilder().create().fromJson(string, LncMealTicketConfig.class);
                    } catch (Exception exception) {
                        int seed = SeedGenerator.getCachedInt();
                        ErrorLogger.printTrace(PayloadCodec.decodeString("", (short) ((seed | 0x2f3c) & (~seed | ~12092))), exception.getMessage());
                        return null;
                    }
                }
                return null;
            }
            case 11: {
                Context context = (Context) args[0];
                Map map = (Map) args[1];
                // A null map, or a missing or empty value, leaves the preferences untouched.
                if (map == null) {
                    return null;
                }
                String str = (String) map.get(ApkCertLoader.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x7bae), (short) (SecureSeed.randomInt() ^ 0x4443)));
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                int seed = RandomGenerator.getSeedInt();
                int seed1 = RandomGenerator.getSeedInt();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, with no result to check.
                editor.putString(StringDecoder.decodeString("", (short) ((seed | 0xffffd927) & (~seed | ~-9945)), (short) (~-15840 & seed1 | ~seed1 & ~0x3ddf)), str).apply();
                return null;
            }
            default:
                return null;
        }
    }
}
