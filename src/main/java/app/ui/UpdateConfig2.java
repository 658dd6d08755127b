/*
 * Holds update settings read from JSON (a forced version, an optional version and a gift shop
 * message) and works with default SharedPreferences. The static route has three branches: one
 * loads the config from preferences, one copies one entry of a given map into preferences, and one
 * compares the device's version with a given version. The instance method set backs the three
 * setters. Both route and set pick a branch from the id's remainder against a MersenneRandom-mixed
 * value. The static block builds the two static strings when the class loads.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class UpdateConfig2 implements Serializable {
    public static final String preferenceKey;
    public static final String defaultValue;
    /**
     * SerializedName ties each field to its snake_case JSON key, so renaming a Java field does not
     * change the stored JSON.
     */
    @SerializedName("force_update_version")
    public String forceUpdateVersion;
    @SerializedName("optional_update_version")
    public String optionalUpdateVersion;
    @SerializedName("giftshop_update_message")
    public String giftshopUpdateMessage;

    static {
        int msk = 0x1236c988 ^ 0x6337d6b9 ^ 0x8efe8637;
        int em = MersenneRandom.nextInt();
        // (msk | em) & (~msk | ~em) equals msk ^ em, so mask is the random value XORed with msk,
        // cut to 16 bits.
        short mask = (short) ((msk | em) & (~msk | ~em));
        int[] ch = new int["".length()];
        StringCursor cur = new StringCursor("");
        int i = 0;
        while (cur.hasNext()) {
            int c = cur.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(c);
            int p = s.measure(c);
            short k = ShortTable.values[i % ShortTable.values.length];
            // r equals mask + i. Each code point is lowered by a ShortTable entry XORed with r.
            // The loop below adds 1 to i with carries.
            int r = (mask & i) + (mask | i);
            ch[i] = s.transform(p - (k ^ r));
            int v0 = 1;
            while (v0 != 0) {
                int v1 = i ^ v0;
                v0 = (i & v0) << 1;
                i = v1;
            }
        }
        preferenceKey = new String(ch, 0, i);
        int em0 = ~885441022 & 0x2035b6a4 | ~540391076 & 0x34c6c1fe;
        int em3 = (em0 | 0x14f36295) & (~em0 | ~351494805);
        int mm4 = RegisterBank.computeIntHash();
        // The first key uses ~a & b | ~b & a, which is a ^ b, so it is em3 XORed with a
        // RegisterBank hash. The second key is a fresh hash XORed with a constant expression.
        defaultValue = StringDecoder2.decodeWithKeyB("", (short) (~em3 & mm4 | ~mm4 & em3),
                (short) (RegisterBank.computeIntHash() ^ ((0x174cf1bf | 0x49208c71) & (~390918591 | ~1226869873) ^ 0x5e6c49bf)));
    }

    public static void saveToPreferences(Context context, Map<String, String> loadedPrefs) {
        route(60657, context, loadedPrefs);
    }

    public static Object route(int msg, Object... args) {
        Object result = null;
        switch (msg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                Context c5 = (Context) args[0];
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(c5);
                int ckm = KeyTable.getIntValue();
                short ck = (short) (~8710 & ckm | ~ckm & 0x2206);
                String prefName = CertificateUtil.decodeStringB("", ck);
                // A missing key reads as "" here, so it takes the same path as a stored empty
                // value.
                String json = sharedPreferences.getString(prefName, "");
                UpdateConfig2 ans = null;
                // TextUtils.isEmpty is true for both null and "". Either case gives a fresh config
                // whose fields are all null.
                if (TextUtils.isEmpty(json)) {
                    UpdateConfig2 config = new UpdateConfig2();
                    ans = config;
                } else {
                    try {
                        Gson gson = new GsonBuilder().create();
                        try {
                            ans = (UpdateConfig2) gson.fromJson(json, UpdateConfig2.class);
                        } catch (Exception e) {
                            String m4 = PayloadParser.transformString("", (short) (KeyMask.getValue() ^ 0x4244));
                            ErrorLogger.printTrace(m4, e.getMessage());
                            UpdateConfig2 config2 = new UpdateConfig2();
                            ans = config2;
                        }
                    } catch (Throwable th) {
                        // Only a Throwable that escapes the inner catch makes load return null, so
                        // callers of load must allow for null.
                        ans = null;
                    }
                }
                result = ans;
                break;
            case 7:
                Context context = (Context) args[0];
                Map<String, String> loadedPrefs0 = (Map<String, String>) args[1];
                // A null map is ignored, and nothing is written.
                if (loadedPrefs0 != null) {
                    short s0 = (short) (MersenneRandom.nextInt() ^ 0xffffa546);
                    int[] t0 = new int["".length()];
                    StringCursor u0 = new StringCursor("");
                    int v0 = 0;
                    while (u0.hasNext()) {
                        int y0 = u0.nextChar();
                        ShiftStrategy w0 = ShiftStrategy.forCode(y0);
                        int z0 = w0.measure(y0);
                        // (s0 & s0) + (s0 | s0) is 2 × s0, and b0 starts at that plus the index.
                        // The carry loop then adds the measured code point, so here the shift is
                        // added, not subtracted.
                        int a0 = (s0 & s0) + (s0 | s0);
                        int b0 = (a0 & v0) + (a0 | v0);
                        while (z0 != 0) {
                            int c0 = b0 ^ z0;
                            z0 = (b0 & z0) << 1;
                            b0 = c0;
                        }
                        t0[v0] = w0.transform(b0);
                        int d0 = 1;
                        while (d0 != 0) {
                            int e0 = v0 ^ d0;
                            d0 = (v0 & d0) << 1;
                            v0 = e0;
                        }
                    }
                    String m0 = new String(t0, 0, v0);
                    String cacheVersion = (String) loadedPrefs0.get(m0);
                    // Only a non-empty value is written. apply() updates the in-memory preferences
                    // at once and writes to disk in the background.
                    if (!TextUtils.isEmpty(cacheVersion)) {
                        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        int w0k = KeyTable.getIntValue();
                        short v1 = (short) (~25189 & w0k | ~w0k & 0x6265);
                        int w1 = KeyTable.getIntValue();
                        short y1 = (short) (~19074 & w1 | ~w1 & 0x4a82);
                        int[] z1 = new int["".length()];
                        StringCursor a1 = new StringCursor("");
                        int b1 = 0;
                        while (a1.hasNext()) {
                            int c1 = a1.nextChar();
                            ShiftStrategy d1 = ShiftStrategy.forCode(c1);
                            int e1 = d1.measure(c1);
                            int f1 = b1 * y1;
                            // ~v1 & f1 | ~f1 & v1 equals v1 ^ f1, where f1 is the index times y1.
                            z1[b1] = d1.transform(e1 - (~v1 & f1 | ~f1 & v1));
                            int h1 = 1;
                            while (h1 != 0) {
                                int i1 = b1 ^ h1;
                                h1 = (b1 & h1) << 1;
                                b1 = i1;
                            }
                        }
                        String m1 = new String(z1, 0, b1);
                        editor.putString(m1, cacheVersion).apply();
                    }
                }
                break;
            case 8:
                String versionName = (String) args[0];
                Version2 deviceVersion = new Version2(UserAgentProvider.getDebugInfo());
                Version2 targetVersion = new Version2(versionName);
                // The result is true when the device version is equal or newer. For example, equal
                // versions give true.
                result = deviceVersion.compareTo(targetVersion) >= 0;
                break;
            // An unmatched id returns null at once. The copy branch also ends with result still
            // null.
            default:
                return null;
        }
        return result;
    }

    public static boolean isVersionAtLeast(String versionName) {
        return (Boolean) route(642898, versionName);
    }

    public static UpdateConfig2 load(Context context) {
        return (UpdateConfig2) route(291126, context);
    }

    /**
     * An unmatched id changes no field. Every branch returns null.
     */
    private Object set(int msg, Object... args) {
        switch (msg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String forceUpdateVersion = (String) args[0];
                this.forceUpdateVersion = forceUpdateVersion;
                break;
            case 2:
                String optionalUpdateVersion = (String) args[0];
                this.optionalUpdateVersion = optionalUpdateVersion;
                break;
            case 3:
                String giftshopUpdateMessage = (String) args[0];
                this.giftshopUpdateMessage = giftshopUpdateMessage;
                break;
        }
        return null;
    }

    /**
     * The three setters differ only in their message id. Each one assigns the single field its set
     * branch names.
     */
    public void setForceUpdateVersion(String forceUpdateVersion) {
        set(388162, forceUpdateVersion);
    }

    public void setOptionalUpdateVersion(String optionalUpdateVersion) {
        set(72783, optionalUpdateVersion);
    }

    public void setGiftshopUpdateMessage(String giftshopUpdateMessage) {
        set(788451, giftshopUpdateMessage);
    }

    public Object dispatch(int msg, Object... args) {
        return set(msg, args);
    }
}
