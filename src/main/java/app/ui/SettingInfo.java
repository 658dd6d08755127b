/*
 * Serializable Gson model for a settings notice with a description, a label and a link. The
 * constructor fills all three with decoded defaults, and since Gson uses a no-argument constructor
 * when one exists, fields missing from parsed JSON keep those defaults. loadOrSave keeps the JSON
 * in default SharedPreferences: it parses it on load, or stores one map value on save.
 * loadSettings returns null for missing or empty JSON and a fresh default instance when parsing
 * throws.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class SettingInfo implements Serializable {
    public static final String EMPTY_ONE;
    public static final String EMPTY_TWO;

    @SerializedName("desc")
    public String description;

    @SerializedName("set_label")
    public String setLabel;

    @SerializedName("set_link")
    public String setLink;

    static {
        // The xor identity again: mask is the xor of the two literals.
        int mask = (0x2957d7b6 | 0x29579bf5) & (~693622710 | ~693607413);
        int seed = MaskProvider.get();
        EMPTY_ONE = TextDecoder.decodeSingle("", (short) ((seed | mask) & (~seed | ~mask)));
        int partial = ~99153218 & 0x7686c15b | ~1988542811 & 0x5e8f542;
        // firstMask is the xor of a fixed constant and partial, which mixes four more literals.
        int firstMask = ~-1936599129 & partial | ~partial & 0x8c91d7a7;
        int source = MaskSource.get();
        int secondMask = 0x7615b40d ^ 0x477f4350;
        int random = MersenneRandom.nextInt();
        // Decoded with two 16-bit keys, each a random or source value xor a mask.
        EMPTY_TWO = CipherText.decode("", (short) (~firstMask & random | ~random & firstMask),
                (short) (MersenneRandom.nextInt() ^ (~secondMask & source | ~source & secondMask)));
    }

    public SettingInfo() {
        int seed = MaskSeed.get();
        short base = (short) ((seed | 0xa65) & (~seed | ~2661));
        short step = (short) (MaskSeed.get() ^ 0x54f4);
        // decodes the default description
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int shift = index * step;
            // Adds (index*step) ^ base to the offset; with step 3, base 1 and index 2 that is
            // 6^1=7.
            codePoints[index] = mapper.fromOffset(((shift | base) & (~shift | ~base)) + offset);
            // Same as index + 1.
            index = (index & 1) + (index | 1);
        }
        this.description = new String(codePoints, 0, index);
        short labelKey = (short) (MaskSeed.get() ^ 0x4e7);
        int labelSeed = MaskSeed.get();
        setLabel = CipherText.reveal("", labelKey,
                (short) (~6359 & labelSeed | ~labelSeed & 0x18d7));
        int linkValue = MaskValue.get();
        int linkValue2 = MaskValue.get();
        setLink = TextDecoder.decodeDouble("", (short) ((linkValue | 0xffff8246) & (~linkValue | ~-32186)),
                (short) ((linkValue2 | 0xfffffe5c) & (~linkValue2 | ~-420)));
    }

    /**
     * Both paths use default SharedPreferences; the save path always returns null, and unmatched
     * actions return null.
     */
    public static Object loadOrSave(int i, Object... args) {
        SettingInfo settingInfo = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) args[0]);
                int seed = MaskBase.get();
                short key = (short) (~-24151 & seed | ~seed & ~0x5e56);
                // decodes the preference key
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts key ^ index; for key 5 at index 2 that is 7.
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ index));
                    index++;
                }
                // Defaults to "", so a missing entry is treated like an empty one.
                String json = defaultSharedPreferences.getString(new String(codePoints, 0, index), "");
                boolean empty = TextUtils.isEmpty(json);
                settingInfo = null;
                // No stored JSON means no settings: the result stays null.
                if (empty) {
                    break;
                }
                try {
                    settingInfo = new GsonBuilder().create().fromJson(json, SettingInfo.class);
                } catch (Exception e) {
                    int source = MaskSource.get();
                    int source2 = MaskSource.get();
                    String tag = TextUnmasker.unmask("",
                            (short) ((source | 0x79d2) & (~source | ~31186)), (short) ((source2 | 0x77de) & (~source2 | ~30686)));
                    try {
                        Logger2.log(tag, e.getMessage());
                        settingInfo = new SettingInfo();
                    } catch (Throwable ignored) {
                        // failures while logging are swallowed
                    }
                } catch (Throwable ignored) {
                    // any other failure leaves the result unset
                }
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                Map map = (Map) args[1];
                // A null map writes nothing.
                if (map != null) {
                    int seed = MaskBase.get();
                    String value = (String) map.get(KeyDecoder.decode("",
                            (short) ((seed | 0xffffee61) & (~seed | ~-4511))));
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    boolean empty = TextUtils.isEmpty(value);
                    short first = (short) (MaskSource.get() ^ 0x3284);
                    int source = MaskSource.get();
                    String prefKey = StringUnscrambler.unscramble("", first,
                            (short) ((source | 0x1490) & (~source | ~5264)));
                    // Empty or missing values still overwrite the entry with "", clearing earlier
                    // settings; apply writes asynchronously.
                    if (empty) {
                        defaultSharedPreferences.edit().putString(prefKey, "").apply();
                        break;
                    }
                    defaultSharedPreferences.edit().putString(prefKey, value).apply();
                }
                break;
            }
            default:
                return null;
        }
        return settingInfo;
    }

    /**
     * Returns description or setLabel by remainder, or null when no case matches.
     */
    private Object readField(int action, Object... args) {
        String result;
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.description;
                break;
            case 2:
                result = this.setLabel;
                break;
            default:
                return null;
        }
        return result;
    }

    public String getDescription() {
        return (String) readField(97042);
    }

    public String getSetLabel() {
        return (String) readField(303251);
    }

    public Object dispatch(int action, Object... args) {
        return readField(action, args);
    }

    public static void saveSettings(Context context, Map<String, String> map) {
        loadOrSave(436686, context, map);
    }

    public static SettingInfo loadSettings(Context context) {
        return (SettingInfo) loadOrSave(921885, context);
    }
}
