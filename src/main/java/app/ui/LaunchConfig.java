/*
 * Saves and restores a settings object, made of a home notice and input info, as JSON in the
 * default SharedPreferences. save takes the JSON string out of a caller's map and writes it under
 * a preference key built at run time. load builds its own key in the same way, reads the string
 * and parses it with Gson. It returns null when the string is empty or cannot be parsed. The
 * static initializer computes SETTINGS_KEY and SETTINGS_DEFAULT once, before either method can
 * run.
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

public class LaunchConfig implements Serializable {
    public static final String SETTINGS_KEY;
    public static final String SETTINGS_DEFAULT;

    @SerializedName("home")
    public PaymentNotice home;

    @SerializedName("inputInfo")
    public TermsBottomSheet2 inputInfo;

    static {
        // The offset and factor are cut to shorts, so only their low 16 bits take part in the
        // per-character mixing below.
        int seed = MaskSeed.get() ^ (0x63ea9839 ^ 0x2af64863);
        int step = 0x4d69b36 ^ 0x52b872c1 ^ 0x566e94df;
        short offset = (short) (seed ^ StepSeed.get());
        short factor = (short) (StepSeed.get() ^ step);
        // decode one code point at a time, mixed with the key table
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int code = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int shift = strategy.measure(code);
            // Taken modulo the table length, so the key entries repeat for input longer than the
            // table.
            short tableKey = KeyTable.keys[count % KeyTable.keys.length];
            // The mix grows with the position: at index 2 it is 2 * factor + offset, XORed with
            // that index's table key, and it is subtracted from the code's measured value before
            // the strategy maps it back to a code.
            int mixed = count * factor + offset;
            codes[count] = strategy.transform(shift - (mixed ^ tableKey));
            count++;
        }
        SETTINGS_KEY = new String(codes, 0, count);
        int defaultMask = 0x450f87c0 ^ 0xbaf06d3b;
        int defaultShift = XorSeed.get() ^ 0x316ab3e7;
        SETTINGS_DEFAULT = NameDecoder.decode("", (short) (RangeSeed.get() ^ defaultMask), (short) (RangeSeed.get() ^ defaultShift));
    }

    public static void save(Context context, Map<String, String> settings) {
        // A null map writes nothing and leaves any stored value in place.
        if (settings != null) {
            String json = settings.get(FieldDecoder.decode("", (short) (XorSeed.get() ^ 0x4516)));
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            short keyOffset = (short) (RangeSeed.get() ^ 0xffffe75b);
            short keyShift = (short) (RangeSeed.get() ^ 0xfffff12a);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int code = iterator.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                // Each position gets its own shift: keyOffset plus its index minus keyShift, added
                // to the measured code.
                codes[count] = strategy.transform(keyOffset + count + strategy.measure(code) - keyShift);
                count++;
            }
            String prefsKey = new String(codes, 0, count);
            // TextUtils.isEmpty is true for null too, so a missing or empty entry stores ""
            // instead of removing the key, and a later load of that value returns null. apply()
            // writes in the background and does not report failure.
            if (TextUtils.isEmpty(json)) {
                sp.edit().putString(prefsKey, "").apply();
            } else {
                sp.edit().putString(prefsKey, json).apply();
            }
        }
    }

    public static LaunchConfig load(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        short keyMask = (short) ~(RangeSeed.get() ^ 0x6681);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyCount = 0;
        while (keyIterator.hasNext()) {
            int code = keyIterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each position's shift is keyMask XORed with its index, subtracted from the measured
            // code.
            keyCodes[keyCount] = strategy.transform(strategy.measure(code) - (keyMask ^ keyCount));
            keyCount++;
        }
        // A missing preference reads as "", which takes the null return just below.
        String json = sp.getString(new String(keyCodes, 0, keyCount), "");

        LaunchConfig config = null;
        if (TextUtils.isEmpty(json)) {
            return config;
        }

        try {
            // Malformed JSON throws here and leaves config null.
            config = new GsonBuilder().create().fromJson(json, LaunchConfig.class);
        } catch (Exception e) {
            short tagOffset = (short) (RangeSeed.get() ^ 0xffffa82a);
            short tagShift = (short) (RangeSeed.get() ^ 0xffffc031);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagCount = 0;
            while (tagIterator.hasNext()) {
                int code = tagIterator.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                tagCodes[tagCount] = strategy.transform(tagOffset + tagCount + strategy.measure(code) + tagShift);
                tagCount++;
            }
            String tag = new String(tagCodes, 0, tagCount);
            // Logging gets its own guard so a failure while reporting cannot escape load.
            try {
                ErrorLogger.info(tag, e.getMessage());
            } catch (Throwable th) {
            }
        } catch (Throwable th) {
            // any other failure leaves the config empty
        }

        return config;
    }

    public PaymentNotice getHome() {
        return home;
    }

    public void setInputInfo(TermsBottomSheet2 inputInfo) {
        this.inputInfo = inputInfo;
    }

    public void setHome(PaymentNotice home) {
        this.home = home;
    }
}
