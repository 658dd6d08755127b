/*
 * Holds company details that Gson maps to and from JSON through the SerializedName keys, with the
 * JSON kept in default SharedPreferences. The constructor fills every field from decoder routines
 * keyed by seeds mixed with constants. load parses the stored JSON and falls back to a constructed
 * instance when it is empty or unparsable; saveValues copies one map entry into a preference. The
 * three statics all route through prefsDispatch.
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

public class CompanyInfo3 implements Serializable {
    public static final String DEFAULT_KEY;
    public static final String DEFAULT_NAME;

    @SerializedName("company")
    public String companyName;

    @SerializedName("ceo")
    public String ceo;

    @SerializedName("addr")
    public String addr;

    @SerializedName("tel")
    public String tel;

    @SerializedName("reg_no")
    public String reg_no;

    @SerializedName("retail_no")
    public String retail_no;

    static {
        // keyMask is KeySeed.value() XORed with a constant and is XORed again with
        // ShiftSeed.value() to form the first key, narrowed to short.
        int keyMask = KeySeed.value() ^ (0x346ce15 ^ 0x81b49727);
        // Forms like (a | b) & (~a | ~b) and ~m & s | ~s & m are both XOR: (6 | 3) & (~6 | ~3) = 7
        // & -3 = 5, the same as 6 ^ 3.
        int lowMask = (0x50b823f6 | 0x5ab30ece) & (~1354245110 | ~1521684174) ^ 0xf5f4ddd5;
        short firstKey = (short) (ShiftSeed.value() ^ keyMask);
        int seed = ShiftSeed.value();
        DEFAULT_KEY = StringDecoder2.decodeWithKeyA("", firstKey, (short) (~lowMask & seed | ~seed & lowMask));
        int nameMask = ~16421932 & 0xfae6fe | ~16443134 & 0xfa942c;
        int seed2 = MaskSeed.value();
        DEFAULT_NAME = SeedProviderT.decodeStringWithKey("", (short) ((seed2 | nameMask) & (~seed2 | ~nameMask)));
    }

    public CompanyInfo3() {
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        this.companyName = TextDecoder.decodeWithKeys("", (short) ((seed | 0xffffa08e) & (~seed | ~-24434)),
                (short) ((seed2 | 0xffffa70e) & (~seed2 | ~-22770)));
        // The ceo key is OffsetSeed.value() XORed with a constant and cast to short, keeping only
        // the low 16 bits.
        short ceoKey = (short) (OffsetSeed.value() ^ 0xffff910b);
        int[] ceoCodes = new int["".length()];
        StringCursor ceoCursor = new StringCursor("");
        int ceoIndex = 0;
        // Each character is measured by its ShiftStrategy, reduced by the cycling table entry
        // XORed with key plus index, then transformed back; ceoIndex counts codes written so the
        // String uses exactly that many.
        while (ceoCursor.hasNext()) {
            int nextChar = ceoCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            short tableKey = ShiftTable.values[ceoIndex % ShiftTable.values.length];
            // adds ceoIndex to ceoKey without the + operator
            int sum = ceoKey;
            int carry = ceoIndex;
            // For ceoKey 5 and index 3: 5^3=6 carry 2, 6^2=4 carry 4, 4^4=0 carry 8, 0^8=8 carry
            // 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            ceoCodes[ceoIndex] = strategy.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
            // increments ceoIndex without the + operator
            int increment = 1;
            while (increment != 0) {
                int partial = ceoIndex ^ increment;
                increment = (ceoIndex & increment) << 1;
                ceoIndex = partial;
            }
        }
        this.ceo = new String(ceoCodes, 0, ceoIndex);
        int seed3 = MersenneRandom.nextInt();
        int seed4 = MersenneRandom.nextInt();
        this.addr = CharDecoder.decodePair("",
                (short) (~-3238 & seed3 | ~seed3 & ~0xca5), (short) (~-4578 & seed4 | ~seed4 & ~0x11e1));
        int seed5 = RotationSeed.value();
        this.tel = SeedProviderT.decodeStringWithShift("", (short) ((seed5 | 0x355d) & (~seed5 | ~13661)));
        int seed6 = MersenneRandom.nextInt();
        short regKey = (short) ((seed6 | 0xfffff1dd) & (~seed6 | ~-3619));
        int[] regCodes = new int["".length()];
        StringCursor regCursor = new StringCursor("");
        int regIndex = 0;
        while (regCursor.hasNext()) {
            int nextChar = regCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            // tripleKey is regKey times three, and (t & i) + (t | i) equals t + i, so each code is
            // measured minus (3*regKey + regIndex); for t 9 and i 2 it is 0 + 11 = 11.
            int tripleKey = regKey + regKey + regKey;
            regCodes[regIndex] = strategy.transform(measured - ((tripleKey & regIndex) + (tripleKey | regIndex)));
            // (regIndex & 1) + (regIndex | 1) is regIndex + 1: for 2 it gives 0 + 3 = 3, for 3 it
            // gives 1 + 3 = 4.
            regIndex = (regIndex & 1) + (regIndex | 1);
        }
        this.reg_no = new String(regCodes, 0, regIndex);
        int seed7 = PaddingSeed.value();
        this.retail_no = PayloadCodec.decodeText("", (short) ((seed7 | 0x1a6d) & (~seed7 | ~6765)));
    }

    public static String getDefaultText() {
        return (String) prefsDispatch(327513);
    }

    public static void saveValues(Context context, Map<String, String> map) {
        prefsDispatch(606505, context, map);
    }

    public static CompanyInfo3 load(Context context) {
        return (CompanyInfo3) prefsDispatch(24264, context);
    }

    /**
     * Shared by the three statics; i is taken modulo a value mixed from MersenneRandom.nextInt(),
     * and the remainder picks case 3, 4 or 5, with any other remainder returning null.
     */
    public static Object prefsDispatch(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                int seed = RotationSeed.value();
                short baseKey = (short) ((seed | 0x3340) & (~seed | ~13120));
                int seed2 = RotationSeed.value();
                short stepKey = (short) (~4144 & seed2 | ~seed2 & 0x1030);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    // Each code subtracts (index * stepKey) XORed with baseKey, so the amount
                    // changes per position; for index 2, stepKey 3 and baseKey 1 it is 6 ^ 1 = 7.
                    codes[index] = strategy.transform(strategy.measure(nextChar) - (index * stepKey ^ baseKey));
                    // increments index without the + operator
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                result = new String(codes, 0, index);
                break;
            }
            case 4: {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) objArr[0]);
                int seed = PaddingSeed.value();
                int seed2 = PaddingSeed.value();
                String string = preferences.getString(PrefKeyDecoder.decode("",
                        (short) (~27142 & seed | ~seed & 0x6a06), (short) (~22768 & seed2 | ~seed2 & 0x58f0)), "");
                // A missing or empty stored value yields a new constructed instance instead of
                // parsing.
                if (TextUtils.isEmpty(string)) {
                    result = new CompanyInfo3();
                    break;
                }
                // A parse failure is logged under a decoded tag and replaced by a new instance;
                // any other Throwable, or one thrown while logging, makes the result null.
                try {
                    result = new GsonBuilder().create().fromJson(string, CompanyInfo3.class);
                } catch (Exception e) {
                    String tag = TagDecoder.decodeTag("", (short) (MersenneRandom.nextInt() ^ 0xffffeb80));
                    try {
                        DebugLog.warn(tag, e.getMessage());
                        result = new CompanyInfo3();
                    } catch (Throwable th) {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = null;
                }
                break;
            }
            case 5: {
                Context context = (Context) objArr[0];
                Map map = (Map) objArr[1];
                // A null map, or a looked-up value that is missing or empty, leaves preferences
                // untouched; otherwise the value is written with apply(), which saves
                // asynchronously.
                if (map != null) {
                    int seed = KeySeed.value();
                    String str = (String) map.get(PayloadCodec.decodeMapKey("",
                            (short) ((seed | 0xfffffd90) & (~seed | ~-624))));
                    if (TextUtils.isEmpty(str)) {
                        break;
                    }
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putString(ShortKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xfffff14d)), str).apply();
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
