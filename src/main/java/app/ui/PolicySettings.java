/*
 * Holds policy lists that are read from JSON with Gson and kept in the default SharedPreferences.
 * saveValue and load are static entry points that pass a fixed selector to handleAction, which
 * picks a branch from a remainder against a runtime-derived value. One branch reads a stored JSON
 * string under a decoded key and parses it into PolicySettings. The other takes one entry from a
 * link map and stores it when it is non-empty. EMPTY_TEXT and EMPTY_LABEL are computed once in the
 * static initializer.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PolicySettings implements Serializable {

    public static final String EMPTY_TEXT;
    public static final String EMPTY_LABEL;

    @SerializedName("possibleProductNoticeList")
    public List<String> possibleProductNoticeList;

    @SerializedName("mainPolicyListV2")
    public List<String> mainPolicyList;

    public void setMainPolicyList(List<String> mainPolicyList) {
        this.mainPolicyList = mainPolicyList;
    }
    public static void saveValue(Context context, Map<String, String> link){
        handleAction(145565, context,link);
    }
    private static Object handleAction(int i, Object... objArr) {
        // The result is non-null only when the read branch parses an object; a null context, a
        // parse failure, the save branch and the default branch all return null.
        PolicySettings policySettings = null;
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                Context context = (Context) objArr[0];
                // A null context breaks out before getDefaultSharedPreferences is reached.
                if (context == null) {
                    break;
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

                short seedValue = (short) (SeedProviderT.getSeed() ^ 0xFFFFCB5B);
                int seedValue1 = SeedProviderT.getSeed();

                // The JSON is read under a key decoded from SeedProviderT values; a parse
                // exception is logged through ErrorLogger.info with its message and leaves the
                // result null.
                String jsonString = preferences.getString(AppUtils2.decodeWithKey("", seedValue, (short) (~-5398 & seedValue1 | ~seedValue1 & ~0x1515)), "");
                try {
                    policySettings = new GsonBuilder().create().fromJson(jsonString, PolicySettings.class);
                } catch (Exception e) {
                    short seedValue2 = (short) (RandomGenerator.getSeedInt() ^ 0xFFFF956F);
                    int seedValue3 = RandomGenerator.getSeedInt();

                    ErrorLogger.info(ByteUtils2.decodeWithKey("", seedValue2, (short) ((seedValue3 | 0xFFFF8241) & (~seedValue3 | ~-32191))), e.getMessage());
                }
                break;
            }
            case 5: {
                Context context2 = (Context) objArr[0];
                Map<String, String> link = (Map<String, String>) objArr[1];
                // A null map skips saving entirely; the key looked up in the map is built by the
                // loop below.
                if (link != null) {
                    int seedValue4 = RandomGenerator.getSeedInt();
                    short keyShort = (short) ((seedValue4 | 0xFFFFB6EB) & (~seedValue4 | ~-18709));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int charCode = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        chars[idx] = strategy.transform(strategy.measure(charCode) - (~idx & keyShort | ~keyShort & idx));
                        // (idx & 1) + (idx | 1) equals idx + 1: idx 4 gives 0 + 5 = 5, and idx 5
                        // gives 1 + 5 = 6.
                        idx = (idx & 1) + (idx | 1);
                    }

                    String value = link.get(new String(chars, 0, idx));
                    SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(context2);
                    // TextUtils.isEmpty treats an absent key (null from get) and an empty value
                    // alike, so in both cases the stored value is left unchanged.
                    if (!TextUtils.isEmpty(value)) {
                        SharedPreferences.Editor editor = preferences2.edit();

                        short seedValue5 = (short) (SecureSeed.randomInt() ^ 0x5F67);
                        int seedValue6 = SecureSeed.randomInt();

                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, without reporting a failure.
                        editor.putString(TextDecoder.decode("", seedValue5, (short) (~3073 & seedValue6 | ~seedValue6 & 0xC01)), value).apply();
                    }
                }
                break;
            }
            default:
                return null;
        }
        return policySettings;
    }

    public static PolicySettings load(Context context){
        return (PolicySettings) handleAction(121304, context);
    }

    static {

        int random18 = SecureSeed.randomInt();
        // value19 is random18 XOR a constant, written as AND/NOT terms; the same XOR pattern
        // recurs in the keys below.
        int value19 = ~-1382716911 & random18 | ~random18 & 0xAD956A11;
        int random20 = SecureSeed.randomInt();
        // value21 uses only constants, so it is the same on every class load.
        int value21 = ~-2057143099 & 0x28F73439 | ~687289401 & 0x85627CC5;
        int key22 = KeyTable.getIntValue();

        EMPTY_TEXT = AppUtils2.decodeWithOffset("", (short) (~value19 & key22 | ~key22 & value19), (short) (KeyTable.getIntValue() ^ (~value21 & random20 | ~random20 & value21)));

        int random0 = 0x3804129F ^ 0x29154C93;
        int mask0 = (random0 | 0xEEEE9F22) & (~random0 | ~-286351582);
        int seed1 = 0x011C5A2F ^ 0xFEE3EECE;
        int seedValue0 = MersenneRandom.nextInt();
        short seedValueShort = (short) ((seedValue0 | mask0) & (~seedValue0 | ~mask0));
        int seedValue1 = MersenneRandom.nextInt();
        short seedValueShort2 = (short) ((seedValue1 | seed1) & (~seedValue1 | ~seed1));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int charCode = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
            int base = strategy.measure(charCode);
            // The per-index key is idx times the second short, XORed with the first short; the
            // measured code point is then added onto it.
            int foldMask = idx * seedValueShort2;
            int folded = ~seedValueShort & foldMask | ~foldMask & seedValueShort;

            // adds base to folded without the + operator
            while (base != 0) {
                int carry = folded ^ base;
                base = (folded & base) << 1;
                folded = carry;
            }
            chars[idx] = strategy.transform(folded);
            idx = (idx & 1) + (idx | 1);
        }
        EMPTY_LABEL = new String(chars, 0, idx);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }
}
