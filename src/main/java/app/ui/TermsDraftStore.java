/*
 * Keeps a map of terms entries keyed by string, loaded from a preferences cache that stores it as
 * JSON. The static block and the dispatcher build strings by shifting each character of a source
 * with a key mixed from runtime seeds and the character's position. Construction reads the stored
 * JSON and falls back to an empty map when it is absent or cannot be parsed, logging the parse
 * error. Lookups, the preferences name and instance creation all go through index-based dispatch:
 * the index is reduced modulo a seed-derived value, and unmatched indices fall through to the
 * superclass.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;

import java.util.HashMap;
import java.util.Map;

public class TermsDraftStore extends PrefsCache
{

    public static final String STORAGE_KEY;
    public static final String DEFAULT_VALUE;
    public static final String SEPARATOR;
    /**
     * Public and mutable; the constructor always leaves it non-null, but the lookup case still
     * checks for null.
     */
    public Map<String, BannerExposureLog> termsById;

    static 
    {
        int seed = SeedProviderT.seed();
        int mask = ~1552435825 & 0x43a59191 | ~1134924177 & 0x5c884a71;
        // The form ~mask & seed | ~seed & mask is mask XOR seed, so the key is the table seed
        // XORed with that result.
        short key = (short) (KeyTable.seed() ^ (~mask & seed | ~seed & mask));
        int[] chars = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext())
        {
            int code = cursor.nextChar();
            ShiftStrategy codec = ShiftStrategy.forCode(code);
            // (key | length) & (~key | ~length) equals key XOR length; for key 6 and position 3 it
            // gives 7 & ~2 = 5.
            chars[length] = codec.transform(((key | length) & (~key | ~length)) + codec.measure(code));
            // adds one to length without the + operator
            int carry = 1;
            while (carry != 0)
            {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        STORAGE_KEY = new String(chars, 0, length);
        int seed1 = MersenneRandom.seed();
        int mask1 = (0x18a81e89 | 0xbf3b162f) & (~413671049 | ~-1086646737);
        int key1 = ~mask1 & seed1 | ~seed1 & mask1;
        int seed2 = MersenneRandom.seed();
        // Both remaining constants are decoded by their codecs with a short key formed by XOR of a
        // seed and a seed-derived mask.
        DEFAULT_VALUE = PayloadCodec.decode("", (short) (~key1 & seed2 | ~seed2 & key1));
        int mask2 = ~1749877231 & 0x2ffd793a | ~805140794 & 0x684d01ef;
        int key2 = ~1202741169 & mask2 | ~mask2 & 0x47b05fb1;
        int seed3 = KeySeed.seed();
        SEPARATOR = ApkCertLoader.decode("",
                (short) (~key2 & seed3 | ~seed3 & key2));
    }

    public TermsDraftStore(Context context)
    {
        super(context);
        int seed = KeySeed.seed();
        String json = getStringOr(ByteUtils4.decodeText("",
                (short) ((seed | 0x5f8a) & (~seed | ~24458))), "");
        // A missing or empty stored value starts an empty map without parsing.
        if (TextUtils.isEmpty(json))
        {
            termsById = new HashMap<>();
        }
        else
        {
            try
            {
                // The type token supplies the generic map type to the JSON parser; the cast to Map
                // is unchecked.
                termsById = (Map) JsonUtils3.fromJson12(json, new MapTypeToken2(this).getType());
            }
            catch (Exception exception)
            {
                short base = (short) (RandomGenerator.seed() ^ 0xffffb57c);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext())
                {
                    int code = cursor.nextChar();
                    ShiftStrategy codec = ShiftStrategy.forCode(code);
                    int measured = codec.measure(code);
                    int doubled = base + base;
                    // (doubled & base) + (doubled | base) equals doubled + base, so shift is three
                    // times base; for base 5 this is 0 + 15 = 15, and the loop below then adds the
                    // position.
                    int shift = (doubled & base) + (doubled | base);
                    // adds length to shift without the + operator
                    int carry = length;
                    while (carry != 0)
                    {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[length] = codec.transform(shift + measured);
                    // Same identity as above: for length 2 this gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                ErrorLogger.logError(new String(chars, 0, length), exception.getMessage(), exception);
                // After logging, the store continues with an empty map so later lookups still
                // work.
                termsById = new HashMap<>();
            }
        }
    }

    /**
     * When the reduced index selects the creation case, builds a fresh store from the application
     * instance inside a class lock; any other index returns null.
     */
    public static Object createInstance(int index, Object... args)
    {
        switch (index % (0x586c8949 ^ MersenneRandom.seed()))
        {
            case 32:
            {
                TermsDraftStore store;
                synchronized (TermsDraftStore.class)
                {
                    store = new TermsDraftStore(PaycoApplication.instance);
                }
                return store;
            }
            default:
                return null;
        }
    }

    /**
     * Each call goes through creation again, so it returns a newly constructed store that rereads
     * the stored JSON rather than a cached one.
     */
    public static TermsDraftStore getInstance() {
        return (TermsDraftStore) createInstance(218372);
    }

    // Routes calls by index; the index is reduced by a runtime key before the lookup.
    public Object dispatch(int index, Object... args)
    {
        // The modulus comes from a seed, so which case a fixed index reaches depends on that
        // seed's value.
        int reduced = index % (0x586c8949 ^ MersenneRandom.seed());
        Object result;
        switch (reduced)
        {
            case 17:
            {
                int seed = KeyTable.seed();
                short base = (short) (~31423 & seed | ~seed & 0x7abf);
                short step = (short) (KeyTable.seed() ^ 0xf9a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext())
                {
                    int code = cursor.nextChar();
                    ShiftStrategy codec = ShiftStrategy.forCode(code);
                    // Each character is offset by position times step, XOR base, before the codec
                    // transforms it.
                    chars[length] = codec.transform((length * step ^ base) + codec.measure(code));
                    length++;
                }
                result = new String(chars, 0, length);
                break;
            }
            case 29:
            {
                String key = (String) args[0];
                Map<String, BannerExposureLog> map = termsById;
                result = null;
                // A null map yields a null result without touching the map.
                if (map == null)
                {
                    break;
                }
                try
                {
                    // The containsKey check makes an absent key return null; an exception from the
                    // map is logged and also leaves the result null.
                    if (map.containsKey(key))
                    {
                        result = termsById.get(key);
                    }
                    break;
                }
                catch (Exception exception)
                {
                    int seed = MersenneRandom.seed();
                    short base = (short) (~-16679 & seed | ~seed & ~0x4126);
                    int seed1 = MersenneRandom.seed();
                    short offset = (short) (~-4382 & seed1 | ~seed1 & ~0x111d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext())
                    {
                        int code = cursor.nextChar();
                        ShiftStrategy codec = ShiftStrategy.forCode(code);
                        // shifted is the measured code minus base and position; the next line adds
                        // offset to it through the same AND/OR identity.
                        int shifted = codec.measure(code) - (base + length);
                        chars[length] = codec.transform((shifted & offset) + (shifted | offset));
                        // adds one to length without the + operator
                        int carry = 1;
                        while (carry != 0)
                        {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    ErrorLogger.logError(new String(chars, 0, length), exception.getMessage(), exception);
                    break;
                }
            }
            default:
                // Unmatched indices are passed to the superclass already reduced, not as the
                // original index.
                return super.invoke(reduced, args);
        }
        return result;
    }

    @Override
    public String getPrefsName()
    {
        // Returns whatever the dispatcher produces for this index, cast to String.
        return (String) dispatch(812727);
    }

    public BannerExposureLog getTermsByKey(String key)
    {
        // Yields the stored entry for key, or null when the key is absent or the lookup fails.
        return (BannerExposureLog) dispatch(460969, key);
    }

    @Override
    public Object invoke(int id, Object... param) {
        return dispatch(id, param);
    }
}
