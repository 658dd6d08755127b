/*
 * Keeps a list of search terms that Gson stores as JSON under the name "term", in a single entry
 * of the default SharedPreferences. Reading parses that entry and falls back to a four-term
 * default when the entry is empty or cannot be parsed. Writing copies one JSON string from a
 * caller's map into preferences. load, save and createDefault each pass a fixed key to the static
 * _dispatch. The preference keys and default terms are built character by character from shifted
 * codes; the terms are built once, in the static initializer.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHistory implements Serializable {
    // Routes each call to its operation by the key's remainder.
    public static Object _dispatch(int index, Object... args) {
        SearchHistory history = null;
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // Each call makes a new object and list, so a caller can change its terms without
                // affecting later defaults.
                history = new SearchHistory();
                List<String> terms = new ArrayList<String>();
                terms.add(termOne);
                terms.add(termTwo);
                terms.add(termThree);
                terms.add(termFour);
                history.terms = terms;
                break;
            }
            case 4: {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) args[0]);
                int seed = SaltSource.nextInt();
                // (seed | K) & (~seed | ~K) equals seed ^ K, so s and s1 are the low 16 bits of
                // each SaltSource value XORed with a constant.
                short s = (short) ((seed | 0x8e9) & (~seed | ~2281));
                int seed1 = SaltSource.nextInt();
                short s1 = (short) ((seed1 | 0xdb5) & (~seed1 | ~3509));
                // Decode the preferences key.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int cv = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cv);
                    // Each code is lowered by s plus its position and raised by s1. With s 10 and
                    // s1 3 at position 2, a measured 100 becomes 100 - 12 + 3 = 91.
                    chars[i1] = strategy.transform(strategy.measure(cv) - (s + i1) + s1);
                    // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3. The index
                    // therefore ends as the string's length.
                    i1 = (i1 & 1) + (i1 | 1);
                }
                String json = preferences.getString(new String(chars, 0, i1), "");
                // A missing entry returns the "" default, so both nothing stored and an empty
                // string lead to the default history without a parse.
                if (TextUtils.isEmpty(json)) {
                    history = createDefault();
                    break;
                }
                try {
                    history = new GsonBuilder().create().fromJson(json, SearchHistory.class);
                    break;
                } catch (Exception exception) {
                    int seed2 = SeedProviderT.getSeed();
                    // Masking with 0xbc8 and with its complement gives the bitwise complement of
                    // seed2 ^ 0xbc8, not a plain XOR.
                    short s2 = (short) (~-3017 & seed2 | ~seed2 & ~0xbc8);
                    short s3 = (short) (SeedProviderT.getSeed() ^ 0xfffff78f);
                    // Decode the log tag.
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int i2 = 0;
                    while (tagCursor.hasNext()) {
                        int cv = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cv);
                        int measured = strategy.measure(cv);
                        int i4 = i2 * s3;
                        int i5 = ~s2 & i4 | ~i4 & s2;
                        // (a & b) + (a | b) equals a + b, so each code is raised by s2 XOR
                        // (position times s3).
                        tagChars[i2] = strategy.transform((i5 & measured) + (i5 | measured));
                        i2++;
                    }
                    String tag = new String(tagChars, 0, i2);
                    try {
                        ErrorLogger.info(tag, exception.getMessage());
                        history = createDefault();
                        break;
                    } catch (Throwable ignored) {
                    }
                } catch (Throwable ignored) {
                }
                // Reached when logging, the default, or parsing failed with a non-Exception
                // Throwable, so load can return null.
                history = null;
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                @SuppressWarnings("unchecked")
                Map<String, String> props = (Map<String, String>) args[1];
                // A null map skips the write and leaves the stored history as it was.
                if (props != null) {
                    int seed = MersenneRandom.nextInt();
                    short s = (short) ((seed | 0xffff83ee) & (~seed | ~-31762));
                    int seed1 = MersenneRandom.nextInt();
                    short s1 = (short) ((seed1 | 0xffff96c9) & (~seed1 | ~-26935));
                    // Decode the map key.
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i1 = 0;
                    while (cursor.hasNext()) {
                        int cv = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cv);
                        int measured = strategy.measure(cv);
                        short offset = ShiftTable.values[i1 % ShiftTable.values.length];
                        int i3 = i1 * s1;
                        int i4 = s;
                        // Adds s to i1 * s1, using XOR for the sum and AND-then-shift for the
                        // carry until no carry is left. For 5 and 3 the pairs go 6 and 2, 4 and 4,
                        // 0 and 8, ending at 8.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        chars[i1] = strategy.transform(measured - (offset ^ i3));
                        int i5 = 1;
                        // The same carry loop with a constant 1, which advances i1 by one.
                        while (i5 != 0) {
                            int i6 = i1 ^ i5;
                            i5 = (i1 & i5) << 1;
                            i1 = i6;
                        }
                    }
                    String json = props.get(new String(chars, 0, i1));
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // isEmpty is also true for a missing map entry. In that case an empty string
                    // is stored and the key is not removed.
                    boolean value = TextUtils.isEmpty(json);
                    int seed2 = SaltSource.nextInt();
                    short s3 = (short) ((seed2 | 0x559) & (~seed2 | ~1369));
                    int seed3 = SaltSource.nextInt();
                    short s4 = (short) ((seed3 | 0x2be7) & (~seed3 | ~11239));
                    // Decode the preferences key.
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int i2 = 0;
                    while (keyCursor.hasNext()) {
                        int cv = keyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cv);
                        int measured = strategy.measure(cv);
                        // Because + binds tighter than ^, the table entry is XORed with the whole
                        // of s3 + s3 + i2 * s4. The loop below then adds the measured code.
                        int i4 = ShiftTable.values[i2 % ShiftTable.values.length] ^ s3 + s3 + i2 * s4;
                        while (measured != 0) {
                            int i5 = i4 ^ measured;
                            measured = (i4 & measured) << 1;
                            i4 = i5;
                        }
                        keyChars[i2] = strategy.transform(i4);
                        i2++;
                    }
                    String storageTag = new String(keyChars, 0, i2);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so save returns before the write finishes.
                    preferences.edit().putString(storageTag, value ? "" : json).apply();
                }
                break;
            }
            default:
                return null;
        }
        return history;
    }

    public static final String storageKey;

    static {
        // Runs once when the class is initialized. It sets termFour, termThree, termTwo and
        // termOne, then storageKey and data, before any static method of the class can run.
        short s = (short) (SecureSeed.randomInt() ^ 22356);
        short s2 = (short) (SecureSeed.randomInt() ^ 2678);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cv = cursor.nextChar();
            ShiftStrategy pv = ShiftStrategy.forCode(cv);
            int type = pv.measure(cv);
            int i2 = s;
            int i3 = i;
            // Adds the position i to s, so each code is lowered by s + i and raised by s2.
            while (i3 != 0) {
                int v = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = v;
            }
            chars[i] = pv.transform(type - i2 + s2);
            i = (i & 1) + (i | 1);
        }
        termFour = new String(chars, 0, i);
        short s3 = (short) (PcgRandom.seedInt() ^ -4419);
        int[] chars2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i4 = 0;
        while (cursor2.hasNext()) {
            int cv2 = cursor2.nextChar();
            ShiftStrategy pv2 = ShiftStrategy.forCode(cv2);
            int type2 = pv2.measure(cv2);
            // i6 starts at 2 * s3 and the loop adds s3 again, giving 3 * s3. The next line adds
            // the position, and the line after adds the measured code.
            int i6 = s3 + s3;
            int i7 = s3;
            while (i7 != 0) {
                int v3 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = v3;
            }
            int i8 = (i6 & i4) + (i6 | i4);
            chars2[i4] = pv2.transform((i8 & type2) + (i8 | type2));
            i4++;
        }
        termThree = new String(chars2, 0, i4);
        int seed = SecureSeed.randomInt();
        termTwo = ByteUtils4.decodeText("", (short) (~3364 & seed | ~seed & 0xd24));
        int seed1 = SeedProviderT.getSeed();
        short s7 = (short) ((seed1 | 0xffff81fa) & (~seed1 | ~-32262));
        int[] chars3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int i9 = 0;
        while (cursor3.hasNext()) {
            int cv3 = cursor3.nextChar();
            ShiftStrategy pv3 = ShiftStrategy.forCode(cv3);
            int type3 = pv3.measure(cv3);
            int i10 = s7;
            int i11 = s7;
            // Adds s7 to itself, so each code is lowered by 2 * s7 plus its position.
            while (i11 != 0) {
                int v4 = i10 ^ i11;
                i11 = (i10 & i11) << 1;
                i10 = v4;
            }
            chars3[i9] = pv3.transform(type3 - (i10 + i9));
            i9++;
        }
        termOne = new String(chars3, 0, i9);
        int seed2 = SeedProviderT.getSeed();
        storageKey = ByteUtils4.decodeText("", (short) ((seed2 | 0xffff86a2) & (~seed2 | ~-31070)));
        int seed3 = KeyTable.getIntValue();
        data = ByteUtils2.decodeWithShift("", (short) ((seed3 | 0x1adb) & (~seed3 | ~6875)));
    }

    /**
     * Mutable statics read by every default build, so changing one changes all later defaults.
     */
    public static String termOne;
    public static String termTwo;
    public static String termThree;
    public static String termFour;

    public static final String data;

    public static SearchHistory load(Context context) {
        return (SearchHistory) _dispatch(1079574, context);
    }

    public static void save(Context context, Map<String, String> map) {
        _dispatch(1067445, context, map);
    }

    @SerializedName("term")
    public List<String> terms;

    public static SearchHistory createDefault() {
        return (SearchHistory) _dispatch(84913);
    }
}
