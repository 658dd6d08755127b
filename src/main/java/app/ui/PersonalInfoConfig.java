/*
 * Personal-information consent texts kept in the default SharedPreferences. saveFromMap copies one
 * entry of the given map into preferences as a string, and load reads a preference string back and
 * parses it with Gson into this class, falling back to a default object. The default constructor
 * seeds both lists with the same decoded text. The static dispatch routes op codes to load or
 * saveFromMap.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonalInfoConfig {

    public static String TAG;

    static {
        // decodes the embedded log tag
        short seed = (short) (OffsetSource.value() ^ 0xffffd91f);
        short step = (short) (OffsetSource.value() ^ 0xffff8174);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            short key = KeyTable.keys[index % KeyTable.keys.length];
            // Each code is shifted by the table key at its position, XORed with twice the seed
            // plus the position times the step.
            decoded[index] = codec.fromCode((key ^ (seed + seed + index * step)) + codec.toCode(codePoint));
            index++;
        }
        TAG = new String(decoded, 0, index);
    }

    public static final String STATIC_TEXT = PayloadParser.transformStringWithTable("", (short) (ShiftSource.value() ^ 0xffffd8af));

    /**
     * Initialized at declaration so the list exists before the constructor adds to it.
     */
    @SerializedName("personal_infomation")
    public List<String> personalInfo = new ArrayList<>();

    @SerializedName("personal_confirm_infomation")
    public List<String> personalConfirmInfo;


    public PersonalInfoConfig() {

        // The same string goes into both lists, so a fresh config holds one identical entry in
        // each.
        String item = ReflectionHelper.decodeString("", (short) (SeedSource.value() ^ 0x31a0), (short) (SeedSource.value() ^ 0xaf3));

        personalInfo.add(item);

        personalConfirmInfo = new ArrayList<>();

        personalConfirmInfo.add(item);
    }


    public static void saveFromMap(Context context, Map<String, String> data) {
        // A null map, or an empty value for the looked-up entry, leaves preferences unchanged.
        if (data == null) return;

        //데이터 저장
        String key = data.get(StringDecoder2.decodeWithKeyB("", (short) (SaltSource.value() ^ 0x7105), (short) (SaltSource.value() ^ 0x103a)));
        if (TextUtils.isEmpty(key)) return;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // decodes the embedded preference key
        short shift = (short) (SeedSource.value() ^ 0x663e);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code is lowered by the shift plus its position, so at position 2 it is lowered
            // by shift + 2.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) - (shift + index));
            index++;
        }

        // apply() commits the edit in the background without blocking the caller.
        prefs.edit().putString(new String(decoded, 0, index), key).apply();
    }


    public static PersonalInfoConfig load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = prefs.getString(TableDecoder.decode("", (short) (SaltSource.value() ^ 0x6938)), "");

        // No stored value gives a default config with the constructor's seeded entries instead of
        // null.
        if (TextUtils.isEmpty(key)) return new PersonalInfoConfig();

        PersonalInfoConfig config = null;
        try {
            try {
                Gson gson = new GsonBuilder().create();
                config = gson.fromJson(key, PersonalInfoConfig.class);
            } catch (Exception e) {
                ErrorLogger.info(TAG, e.getMessage());
                config = new PersonalInfoConfig();
            }
        } catch (Throwable ignored) {
            // any other failure leaves the config unset
        }

        // Can still be null if Gson maps the stored text to null.
        return config;
    }

    @SuppressWarnings("unchecked")
    public static Object dispatch(int op, Object... args) {
        // A remainder of 3 loads, 4 saves and returns null, and any other value returns null.
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return load((Context) args[0]);
            case 4:
                saveFromMap((Context) args[0], (Map<String, String>) args[1]);
                return null;
            default:
                return null;
        }
    }

}
