/*
 * Holds one Gson-mapped boolean flag for a deco dialog and stores settings as a JSON string in the
 * default SharedPreferences. load, saveSettings and the instance getter each route through a
 * numeric dispatch that reduces the code modulo a divisor derived from DispatchSeed and runs the
 * matching case, returning null for any other code. Loading returns a fresh instance with the flag
 * false when the context, preferences or stored text are missing, or when reading or parsing
 * throws. Saving copies one string value out of a map into the preferences and returns nothing
 * useful.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class PayDecoSettings implements Serializable {
    /**
     * Read from and written to JSON under the annotated name; false is both the default and the
     * value every fallback path sets.
     */
    @SerializedName("use_samsung_pay_deco_dialog")
    public boolean useSamsungPayDecoDialog = false;

    /**
     * Goes through handle, whose only matched case returns this field boxed.
     */
    public boolean isUseSamsungPayDecoDialog() {
        return (Boolean) handle(788451);
    }

    public static PayDecoSettings load(Context context) {
        return (PayDecoSettings) dispatchStatic(473074, context);
    }

    public static void saveSettings(Context context, Map<String, String> map) {
        dispatchStatic(291125, context, map);
    }

    /**
     * Only the load case assigns settings, so the save case and unmatched codes return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        PayDecoSettings settings = null;
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 4: {
                Context context = (Context) args[0];
                int tagSeed = StepSeed.get();
                int tagSeed2 = StepSeed.get();
                // Tag for load failures, decoded from two separate StepSeed reads, each
                // complemented.
                String tag = PairDecoder.decode("", (short) ~(tagSeed ^ 0x2a6d), (short) ~(tagSeed2 ^ 0x7b1a));

                // Without a context nothing can be read, so a default instance is returned.
                if (context == null) {
                    settings = new PayDecoSettings();
                    settings.useSamsungPayDecoDialog = false;
                    break;
                }

                try {
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                    // A null preferences object also yields the default instance.
                    if (pref == null) {
                        settings = new PayDecoSettings();
                        settings.useSamsungPayDecoDialog = false;
                        break;
                    }

                    int keySeed = MaskSeed.get();
                    int keySeed2 = MaskSeed.get();
                    String prefKey = CrossDecoder.decode("", (short) (keySeed ^ 0x6a36), (short) (keySeed2 ^ 0x585c));
                    // The stored JSON string is read under a key decoded from two MaskSeed reads.
                    String json = pref.getString(prefKey, "");
                    if (StringUtils2.isEmpty(json)) {
                        settings = new PayDecoSettings();
                        settings.useSamsungPayDecoDialog = false;
                        break;
                    }

                    try {
                        // A malformed entry is logged and replaced by the default, so the caller
                        // gets an instance rather than an exception.
                        settings = new GsonBuilder().create().fromJson(json, PayDecoSettings.class);
                    } catch (Exception ex) {
                        ErrorLogger.logError(tag, ex.getMessage(), ex);

                        settings = new PayDecoSettings();
                        settings.useSamsungPayDecoDialog = false;
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(tag, e.getMessage(), e);

                    settings = new PayDecoSettings();
                    settings.useSamsungPayDecoDialog = false;
                }
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                Map<?, ?> map = (Map<?, ?>) args[1];
                // With a null context or map the case writes nothing and returns null.
                if (context == null || map == null) {
                    break;
                }

                // key of the value inside the map
                int baseSeed = MaskSeed.get();
                short keyBase = (short) (baseSeed ^ 0x5196);
                int stepSeed = MaskSeed.get();
                short keyStep = (short) (stepSeed ^ 0x4322);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each offset is lowered by a KeyTable entry, cycled by index, XORed with
                    // (index × keyStep + keyBase).
                    keyCodes[keyLength] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.values[keyLength % KeyTable.values.length] ^ keyLength * keyStep + keyBase));
                    keyLength++;
                }
                final String key = new String(keyCodes, 0, keyLength);
                // The map value is cast to String; a missing or empty value ends the case without
                // writing.
                final String valueString = (String) map.get(key);
                if (StringUtils2.isEmpty(valueString)) {
                    break;
                }

                try {
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = sp.edit();
                    int prefKeySeed = OffsetSeed.get();
                    // The preference key is decoded from two OffsetSeed reads.
                    String prefKey = MaskDecoder.decodeWithStep("", (short) (prefKeySeed ^ 0x4ad1), (short) (OffsetSeed.get() ^ 0x5c23));
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.putString(prefKey, valueString).apply();
                } catch (Exception ex) {
                    // Write failures are logged under a tag decoded from KeySeed.
                    int tagSeed = KeySeed.get();
                    ErrorLogger.logError(XorDecoder.decode("", (short) (tagSeed ^ 0x7dd4)), ex.getMessage(), ex);
                }
                break;
            }
            default:
                return null;
        }
        return settings;
    }

    /**
     * Instance dispatch: its only matched case returns the flag; every other code returns null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                return useSamsungPayDecoDialog;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * Both constants are built once when the class initializes.
     */
    public static final String PREF_KEY;
    public static final String TAG;

    static {
        short prefKeyShift = (short) (StepSeed.get() ^ 0x9055);
        int[] prefKeyCodes = new int["".length()];
        StringCursor prefKeyCursor = new StringCursor("");
        int prefKeyLength = 0;
        while (prefKeyCursor.hasNext()) {
            int codePoint = prefKeyCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is raised by prefKeyShift plus its index.
            prefKeyCodes[prefKeyLength] = codec.fromOffset(prefKeyShift + prefKeyLength + codec.toOffset(codePoint));
            prefKeyLength++;
        }
        PREF_KEY = new String(prefKeyCodes, 0, prefKeyLength);

        short tagShift = (short) (KeySeed.get() ^ 0x1986);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is raised by three times tagShift plus its index.
            tagCodes[tagLength] = codec.fromOffset(tagShift + tagShift + tagShift + tagLength + codec.toOffset(codePoint));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
    }
}
