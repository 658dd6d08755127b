/*
 * Holds two sharing payloads, shopping saving and credit info, that Gson reads together from one
 * JSON string in the default shared preferences. saveSharingParams copies one value from an
 * incoming map into those preferences. loadSharingConfig reads a stored string and parses it, and
 * the two field loaders return one payload each or null. Preference keys and log text are built at
 * run time from encoded strings and seed values.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.sharing.PaycoSharingForLaunching;

import java.io.Serializable;
import java.util.Map;

public class SharingConfig implements Serializable {

    /**
     * Built once when the class loads; a failure in the seed provider here surfaces as an
     * ExceptionInInitializerError for the whole class.
     */
    public static final String tagOne = StringDecoder2.decodeWithKeyB("",
            (short) (SeedProvider3.computeIntHash() ^ (0x52e4d854 ^ 0x52e49ba1)),
            (short) (SeedProvider3.computeIntHash() ^ (~477203432 & 0x1c71baf6 | ~477215478 & 0x1c718be8)));
    public static final String tagTwo;

    static {
        // The mask and key come only from integer literals; only the KeyTable value changes at run
        // time.
        int mask = ~1757950676 & 0x69d8638f | ~1775788943 & 0x68c832d4;
        int key = ~17840275 & mask | ~mask & 0x1103893;
        tagTwo = CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ key));
    }

    /**
     * Gson matches this literal JSON name, so parsing still works if the Java field is renamed.
     */
    @SerializedName("shoppingSaving")
    public PaycoSharingForLaunching shoppingSaving;
    @SerializedName("creditInfo")
    public PaycoSharingForLaunching creditInfo;

    public static void saveSharingParams(Context context, Map<String, String> params) {
        // A null map, a missing value or an empty value all leave the preferences untouched.
        if (params == null) return;
        String value = params.get(ApkCertLoader.decodeString("", (short) (KeyTable.getIntValue() ^ 0x3974)));
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // decode the preference key
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffc459);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            // Each code point of the key is raised by base plus its position.
            codes[index] = codec.fromCode(base + index + codec.toCode(c));
            index++;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.putString(new String(codes, 0, index), value).apply();
    }

    public static SharingConfig loadSharingConfig(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String sharingParams = pref.getString(
                ApkCertLoader.decodeStringB("",
                        (short) (SeedProvider3.computeIntHash() ^ 0x686a),
                        (short) (SeedProvider3.computeIntHash() ^ 0x33c1)), "");

        // A missing preference falls back to the empty default, so data that is absent and data
        // that is empty both return null.
        if (TextUtils.isEmpty(sharingParams)) {
            return null;
        }

        SharingConfig result = null;
        // Malformed JSON is logged and swallowed, leaving result null, so callers must treat null
        // as either no data or unparsable data.
        try {
            Gson gson = new GsonBuilder().create();
            result = gson.fromJson(sharingParams, SharingConfig.class);
        } catch (Exception e) {
            // decode the log tag
            short base = (short) (MersenneRandom.nextInt() ^ 0xffffa929);
            int seed = MersenneRandom.nextInt();
            // With -14736 equal to ~0x398f, this is the bitwise complement of seed XOR 0x398f.
            short offset = (short) (~-14736 & seed | ~seed & ~0x398f);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                // Each code point is lowered by base plus its position, then by offset.
                codes[index] = codec.fromCode(codec.toCode(c) - (base + index) - offset);
                index++;
            }
            ErrorLogger.logError(new String(codes, 0, index), e.getMessage(), e);
        }
        return result;
    }

    /**
     * Returns the shopping-saving payload, or null when nothing is stored, parsing fails or any
     * other exception is caught and logged here.
     */
    public static PaycoSharingForLaunching loadShoppingSaving(Context context) {
        try {
            SharingConfig config = loadSharingConfig(context);
            if (config != null) {
                return config.shoppingSaving;
            }
        } catch (Exception e) {
            String message = new StringBuilder(ByteUtils4.decodeTextAlt("",
                    (short) (SeedProvider3.computeIntHash() ^ 0x1a14))).append(e.getMessage()).toString();
            int seed = RandomGenerator.getSeedInt();
            ErrorLogger.logError(PayloadCodec.decodeStringWithKey("", (short) (~-15786 & seed | ~seed & ~0x3da9)), message, e);
        }
        return null;
    }

    /**
     * Works like loadShoppingSaving but returns the credit-info payload, with its own seeds for
     * the log text.
     */
    public static PaycoSharingForLaunching loadCreditInfo(Context context) {
        try {
            SharingConfig config = loadSharingConfig(context);
            if (config != null) {
                return config.creditInfo;
            }
        } catch (Exception e) {
            String message = new StringBuilder(TextCodec.decode("",
                    (short) (SeedSource.nextSeed() ^ 0xffff8096))).append(e.getMessage()).toString();
            int seed = HashSeed.compute();
            ErrorLogger.logError(PayloadCodec.decodeStringAlt("", (short) (~-21665 & seed | ~seed & ~0x54a0)), message, e);
        }
        return null;
    }

    /**
     * Setters change only this instance; nothing is written back to preferences.
     */
    public void setCreditInfo(PaycoSharingForLaunching creditInfo) {
        this.creditInfo = creditInfo;
    }

    public void setShoppingSaving(PaycoSharingForLaunching shoppingSaving) {
        this.shoppingSaving = shoppingSaving;
    }
}
