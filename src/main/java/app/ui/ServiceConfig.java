/*
 * Service configuration that Gson deserialises from JSON stored in the default SharedPreferences;
 * it holds telecom types, caution texts and terms. load parses the string saved under PREF_KEY,
 * and findTerm searches the terms by code. The static block decodes TAG and PREF_KEY during class
 * initialisation, before load can use them. Public selectors route through switch methods that
 * reduce them modulo a MersenneRandom-mixed value.
 */
package app.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceConfig implements Serializable {

    /**
     * Both start empty and are replaced by decoded values during class initialisation.
     */
    public static String TAG;
    public static String PREF_KEY;

    /**
     * The annotations fix the JSON field names, so renaming the Java fields does not change the
     * stored format.
     */
    @SerializedName("telecom_type")
    public List<InquiryRecord> telecomTypes;

    @SerializedName("main_cautions")
    public List<String> mainCautions;

    @SerializedName("terms")
    public List<Term> terms;

    public static ServiceConfig load(Context context) {
        return (ServiceConfig) loadFromPreferences(412430, context); /* 412430 */
    }

    public static Object loadFromPreferences(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10:
                // A missing key yields the empty default, and an empty string skips parsing, so
                // null is returned.
                String string = PreferenceManager.getDefaultSharedPreferences((Context) args[0]).getString(PREF_KEY, "");
                ServiceConfig serviceConfig = null;
                if (!TextUtils.isEmpty(string)) {
                    try {
                        try {
                            serviceConfig = new GsonBuilder().create().fromJson(string, ServiceConfig.class);
                        } catch (Exception e) {
                            // A Gson failure is logged under TAG with its message and leaves
                            // serviceConfig null.
                            ErrorLogger.info(TAG, e.getMessage());
                        }
                    } catch (Throwable ignored) {
                        // any other failure leaves the config unset
                    }
                }
                return serviceConfig;
            default:
                return null;
        }
    }

    public void setTelecomTypes(List<InquiryRecord> list) {
        this.telecomTypes = list;
    }

    public void setTerms(List<Term> list) {
        this.terms = list;
    }

    public void setMainCautions(List<String> list) {
        this.mainCautions = list;
    }


    public List<InquiryRecord> getTelecomTypes() {
        return this.telecomTypes;
    }

    /**
     * Returns the first term whose code equals str, or null when none matches.
     */
    public Term findTerm(String str) {
        return (Term) findTermImpl(1140222, str); /* 1140222 */
    }

    private Object findTermImpl(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                for (Term term : this.terms) {
                    // equals is called on the argument, so a null str throws on the first term;
                    // terms must also be non-null for the loop to start.
                    if (((String) args[0]).equals(term.code)) {
                        return term;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public List<String> getMainCautions() {
        return this.mainCautions;
    }

    public List<Term> getTerms() {
        return this.terms;
    }

    /**
     * Reaches findTermImpl only, not loadFromPreferences.
     */
    public Object dispatch(int i, Object... args) {
        return findTermImpl(i, args);
    }

    // decodes the log tag and the preference key
    static {
        TAG = "";
        PREF_KEY = "";
        int cachedInt = RandomGenerator.getSeedInt();
        // (a | b) & (~a | ~b) is a XOR b, so the key is the seed XORed with a constant.
        short cachedShort = (short) ((cachedInt | 0xffffa071) & (~cachedInt | ~-24463));
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy decodeString = ShiftStrategy.forCode(nextChar);
            int decodedChar = decodeString.measure(nextChar);
            short shortValue = ShortTable.values[i % ShortTable.values.length];
            // adds the key to itself by carry propagation
            int sum = cachedShort;
            int carry = cachedShort;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + i;
            int mixed = ~offset & shortValue | ~shortValue & offset;
            // (a & b) + (a | b) equals a + b, so the measured code point is added to the mixed
            // value.
            chars[i] = decodeString.transform((mixed & decodedChar) + (mixed | decodedChar));
            i++;
        }
        TAG = new String(chars, 0, i);

        int cachedInt2 = SeedGenerator.getCachedInt();
        short cachedShort2 = (short) ((cachedInt2 | 0x698e) & (~cachedInt2 | ~27022));
        int[] chars2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i4 = 0;
        while (stringCursor2.hasNext()) {
            int nextChar2 = stringCursor2.nextChar();
            ShiftStrategy decodeString2 = ShiftStrategy.forCode(nextChar2);
            // Adds the key XORed with the index to each measured code point.
            chars2[i4] = decodeString2.transform((~i4 & cachedShort2 | ~cachedShort2 & i4) + decodeString2.measure(nextChar2));
            i4 = (i4 & 1) + (i4 | 1);
        }
        PREF_KEY = new String(chars2, 0, i4);
    }
}
