/*
 * Holds six service strings that Gson maps from JSON keys, and stores them in the default
 * SharedPreferences. loadConfig reads one stored JSON string and parses it. It returns a freshly
 * built default instance when nothing is stored or parsing fails. saveConfig copies one entry of a
 * given map into the preferences. Static calls go through dispatchStatic, and instance getters and
 * setters go through dispatch; each is a switch that picks its case from a fixed code and a value
 * computed at call time.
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

public class ServiceConfig2 implements Serializable {

    /**
     * Both constants are computed once, at class load, by the static block from SeedHolder values.
     */
    public static final String PREFS_NAME;
    public static final String PREFS_KEY;

    /**
     * The SerializedName values are the JSON keys Gson reads and writes, so renaming these Java
     * fields does not change stored or parsed data.
     */
    @SerializedName("gift_shop")
    public String giftShop;

    @SerializedName("delivery")
    public String delivery;

    @SerializedName("ocb_membership")
    public String ocbMembership;

    @SerializedName("shopping_saving")
    public String shoppingSaving;

    @SerializedName("membership_main")
    public String membershipMain;

    @SerializedName("payco_order")
    public String paycoOrder;

    static {
        int nameMask = SeedHolder.seed() ^ (0xd7c11cf ^ 0xa0e964a9);
        // The short key is a fresh SeedHolder value XORed with nameMask.
        PREFS_NAME = ByteUtils4.decodeConstant("", (short) (SeedHolder.seed() ^ nameMask));
        int bits = ~58622791 & 0x1c592b71 | ~475605873 & 0x37e8347;
        // The expression (a | b) & (~a | ~b) equals a XOR b, so keyMask is bits XOR the constant.
        // By the same rule, the key passed below is seed XOR keyMask.
        int keyMask = (bits | 0x1f279d82) & (~bits | ~522689922);
        int seed = SeedHolder.seed();
        PREFS_KEY = KeyDecoder.decodeTextAlt("", (short) ((seed | keyMask) & (~seed | ~keyMask)));
    }

    public ServiceConfig2() {
        // The chained assignment sets giftShop, and the same string later goes to paycoOrder, so
        // those two defaults match while the other four share a second default.
        String str = this.giftShop = ApkCertLoader.decodeString("",
                (short) (MersenneRandom.nextInt() ^ 0xffffa493));
        String defaultValue = ByteUtils4.decodeText("",
                (short) (SeedProviderT.currentSeed() ^ 0xffff9c2a));
        this.delivery = defaultValue;
        this.ocbMembership = defaultValue;
        this.shoppingSaving = defaultValue;
        this.membershipMain = defaultValue;
        this.paycoOrder = str;
    }

    /**
     * serviceConfig starts as null and is returned after every break, so the save case and the
     * failed paths return null; only the default case returns early.
     */
    public static Object dispatchStatic(int code, Object... args) {
        ServiceConfig2 serviceConfig = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11: {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) args[0]);
                int seed = MersenneRandom.nextInt();
                short key = (short) (~-23065 & seed | ~seed & ~0x5a18);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int charCode = mapper.toCode(ch);
                    // shift is 3 × key and offset adds the index, so each code rises by three
                    // times the key plus its position. For example, key 2 at index 1 adds 7.
                    int shift = key + key + key;
                    int offset = (shift & length) + (shift | length);
                    codes[length] = mapper.fromCode((offset & charCode) + (offset | charCode));
                    length = (length & 1) + (length | 1);
                }
                // An absent preference yields the empty default, so a missing value and an empty
                // stored value both lead to a new default config.
                String string = preferences.getString(new String(codes, 0, length), "");
                if (TextUtils.isEmpty(string)) {
                    serviceConfig = new ServiceConfig2();
                    break;
                }
                Exception parseError;
                try {
                    // The inner catch keeps an Exception from Gson for logging below. The outer
                    // catch only sees other Throwables, such as Errors, and makes the result null.
                    try {
                        serviceConfig = new GsonBuilder().create().fromJson(string, ServiceConfig2.class);
                        break;
                    } catch (Exception e) {
                        parseError = e;
                    }
                } catch (Throwable th) {
                    serviceConfig = null;
                    break;
                }
                // The log tag is rebuilt for each failure from two PcgRandom seeds.
                short tagKey = (short) (PcgRandom.seedInt() ^ 0xffff87b9);
                int tagSeed = PcgRandom.seedInt();
                String tag = AppUtils2.decodeWithOffset("", tagKey, (short) ((tagSeed | 0xffffc563) & (~tagSeed | ~-15005)));
                try {
                    // After the parse message is logged, the caller still gets defaults; a
                    // Throwable thrown here returns null instead.
                    ErrorLogger.printTrace(tag, parseError.getMessage());
                    serviceConfig = new ServiceConfig2();
                } catch (Throwable th) {
                    serviceConfig = null;
                }
                break;
            }
            case 12: {
                Context context = (Context) args[0];
                Map data = (Map) args[1];
                // A null map, or an empty value under the looked-up key, means nothing is written.
                if (data != null) {
                    short base = (short) (RegisterBank.computeIntHash() ^ 0x39c4);
                    short step = (short) (RegisterBank.computeIntHash() ^ 0x71a4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int charCode = mapper.toCode(ch);
                        // Multiplication binds before ^, so mixed is (index × step) XOR base. With
                        // step 3, base 5 and index 2 it is 6 ^ 5 = 3.
                        int mixed = length * step ^ base;
                        codes[length] = mapper.fromCode((mixed & charCode) + (mixed | charCode));
                        length = (length & 1) + (length | 1);
                    }
                    String str = (String) data.get(new String(codes, 0, length));
                    if (TextUtils.isEmpty(str)) {
                        break;
                    }
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor edit = preferences.edit();
                    short offsetKey = (short) (KeyTable.getIntValue() ^ 0x5355);
                    short stepKey = (short) (KeyTable.getIntValue() ^ 0xde);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int charCode = mapper.toCode(ch);
                        // The table is read cyclically: with three values, index 4 takes
                        // values[1].
                        short tableValue = CipherTable.values[keyLength % CipherTable.values.length];
                        int shift = keyLength * stepKey;
                        int carry = offsetKey;
                        // This loop adds offsetKey without +, so shift becomes offsetKey +
                        // keyLength × stepKey.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each code is lowered by tableValue XOR shift, using the same XOR
                        // identity as above.
                        keyCodes[keyLength] = mapper.fromCode(charCode - ((tableValue | shift) & (~tableValue | ~shift)));
                        keyLength++;
                    }
                    // apply() updates the preferences in memory at once and writes them to disk in
                    // the background, returning no result.
                    edit.putString(new String(keyCodes, 0, keyLength), str).apply();
                }
                break;
            }
            default:
                return null;
        }
        return serviceConfig;
    }

    /**
     * Getter cases set value and return it. Setter cases only assign a field and return null, as
     * the default case also does.
     */
    private Object dispatch(int code, Object... args) {
        String value = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = this.delivery;
                break;
            case 2:
                value = this.paycoOrder;
                break;
            case 3:
                this.delivery = (String) args[0];
                break;
            case 4:
                this.giftShop = (String) args[0];
                break;
            case 5:
                this.membershipMain = (String) args[0];
                break;
            case 6:
                this.ocbMembership = (String) args[0];
                break;
            case 7:
                this.paycoOrder = (String) args[0];
                break;
            case 8:
                this.shoppingSaving = (String) args[0];
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Only the single map entry looked up in dispatchStatic is stored; other entries of data are
     * not read.
     */
    public static void saveConfig(Context context, Map<String, String> data) {
        dispatchStatic(497342, context, data);
    }

    /**
     * Returns the stored settings or defaults. It returns null when a Throwable escapes parsing or
     * logging, or when the code misses every case.
     */
    public static ServiceConfig2 loadConfig(Context context) {
        return (ServiceConfig2) dispatchStatic(485211, context);
    }

    public String getDelivery() {
        return (String) dispatch(958271);
    }

    public void setDelivery(String str) {
        dispatch(1043183, str);
    }

    public void setGiftShop(String str) {
        dispatch(824844, str);
    }

    public void setOcbMembership(String str) {
        dispatch(388166, str);
    }

    public void setMembershipMain(String str) {
        dispatch(218345, str);
    }

    public void setShoppingSaving(String str) {
        dispatch(691418, str);
    }

    public String getPaycoOrder() {
        return (String) dispatch(230472);
    }

    public void setPaycoOrder(String str) {
        dispatch(327517, str);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
