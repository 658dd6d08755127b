/*
 * Holds app-wide settings sections deserialized from one JSON blob and stores that blob in the
 * default SharedPreferences. saveSettings and load go through handleStorage with an id whose
 * remainder against a seed-derived divisor picks the branch. The preference key and map key are
 * built at runtime from seeded keys. load returns an empty instance when nothing is stored or when
 * parsing throws an Exception, and null for any other Throwable. The field getters and setters
 * route through handleAccessor the same way.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupLncModel;
import com.milevo.payapp.model.lnc.textresources.paycopoint.pointswap.LncPointSwap;

import java.io.Serializable;
import java.util.Map;

public class PayAppSettings implements Serializable {
    /**
     * Both constants are computed once, in the static block, when the class loads.
     */
    public static final String SHIFTED_TEXT;
    public static final String TABLE_TEXT;

    static {
        int seed = SeedTable.getCachedInt();
        // The key mixes a SeedTable value with the RegisterBank seed. (s | m) & (~s | ~m) is s XOR
        // m.
        SHIFTED_TEXT = ByteUtils.decodeTextWithShift("", (short) (RegisterBank.getSeedInt() ^ (seed | 0xe0d207f9) & (~seed | ~-523106311)));
        int seed1 = SeedTable.getCachedInt();
        // The mask combines only literals, so it is the same on every run. Only the seeds below
        // vary the key.
        int mask = ~-267928668 & 0x10d5b56f | ~282441071 & 0xf007bba4;
        int mixed = ~mask & seed1 | ~seed1 & mask;
        int seed2 = SeedSource.getCachedInt();
        // key is seed2 XOR mixed, truncated to 16 bits.
        short key = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // Table entries are reused cyclically by index. For example, a 4-entry table gives
            // indexes 0 to 4 the entries 0, 1, 2, 3, 0. An empty table would divide by zero.
            short tableKey = ShortTable.values[length % ShortTable.values.length];
            int doubledKey = (key & key) + (key | key);
            int withIndex = (doubledKey & length) + (doubledKey | length);
            // (a | b) & (~a | ~b) is a XOR b. Each code gets tableKey XOR (2 × key + index) added.
            codes[length] = codec.fromCode(((tableKey | withIndex) & (~tableKey | ~withIndex)) + code);
            length++;
        }
        TABLE_TEXT = new String(codes, 0, length);
    }


    public static Object handleStorage(int caseId, Object... arguments) {
        switch (caseId % (0x586c8949 ^ RegisterBank.getSeedInt())) {
            case 8: {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences((Context) arguments[0]);
                int keySeed = SeedGenerator.getCachedInt();
                short key = (short) (~13652 & keySeed | ~keySeed & 0x3554);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    int doubledKey = (key & key) + (key | key);
                    // Each code has 2 × key plus its index subtracted. For example, key 5 at index
                    // 3 subtracts 13.
                    keyCodes[keyLength] = codec.fromCode(code - ((doubledKey & keyLength) + (doubledKey | keyLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = keyLength ^ carry;
                        carry = (keyLength & carry) << 1;
                        keyLength = sum;
                    }
                }

                // The empty-string default makes a missing key and an empty stored value both
                // count as nothing saved.
                String settingsJson = prefs.getString(new String(keyCodes, 0, keyLength), "");
                if (TextUtils.isEmpty(settingsJson)) {
                    // All sections of the fresh instance are null.
                    return new PayAppSettings();
                }

                try {
                    // A plain GsonBuilder does not exclude fields lacking @Expose. JSON keys map
                    // to fields through @SerializedName, and absent sections stay null.
                    return new GsonBuilder()
                            .create()
                            .fromJson(settingsJson, PayAppSettings.class);
                } catch (Exception e) {
                    int tagSeed = SeedGenerator.getCachedInt();
                    short tagKey = (short) ((tagSeed | 0x4423) & (~tagSeed | ~17443));
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        tagCodes[tagLength] = codec.fromCode((tagKey & tagLength) + (tagKey | tagLength) + codec.toCode(codePoint));
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    try {
                        ErrorLogger.info(logTag, e.getMessage());
                        return new PayAppSettings();
                    } catch (Throwable e2) {
                        return null;
                    }
                } catch (Throwable e) {
                    return null;
                }
            }
            case 9: {
                Context context2 = (Context) arguments[0];
                Map<String, String> result = (Map<String, String>) arguments[1];

                // A null map saves nothing. A missing or empty JSON entry leaves whatever was
                // stored before unchanged.
                if (result != null) {
                    String jsonSettings = result.get(ByteUtils2.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ 0x3f27)));
                    if (TextUtils.isEmpty(jsonSettings)) {
                        break;
                    }
                    SharedPreferences.Editor prefsEdit = PreferenceManager.getDefaultSharedPreferences(context2).edit();
                    int keySeed = SeedStore.getCachedInt();
                    short key = (short) ((keySeed | 0xb6c) & (~keySeed | ~2924));
                    short key1 = (short) (SeedStore.getCachedInt() ^ 0x791e);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code has key plus its index subtracted and key1 added.
                        keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (key + keyLength) + key1);
                        keyLength++;
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a following load in the same process reads the new JSON.
                    prefsEdit.putString(new String(keyCodes, 0, keyLength), jsonSettings).apply();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * 맵에서 꺼낸 JSON을 SharedPreferences에 저장합니다.
     */
    public static void saveSettings(Context context, Map<String, String> map) {
        handleStorage(594379, context, map);
    }

    /**
     * SharedPreferences에 저장된 JSON으로 설정을 로드합니다.
     */
    public static PayAppSettings load(Context context) {
        return (PayAppSettings) handleStorage(1164488, context);
    }


    /**
     * Left-menu section under JSON key "leftmenu", returned by getLeftMenu.
     */
    @SerializedName("leftmenu")
    @Expose
    public CallCenterInfo leftMenu;

    @SerializedName("point_charge")
    @Expose
    public PointChargeSettings pointCharge;

    @SerializedName("point_refund_and_cancel")
    @Expose
    public RefundSummaryData pointRefundAndCancel;

    @SerializedName("tmoney_event")
    @Expose
    public TmoneyEventResponse tmoneyEvent;

    @SerializedName("sendmoney_main_event")
    @Expose
    public CommonEventPopupLncModel sendMoneyMainEvent;

    @SerializedName("biz_plus")
    @Expose
    public RegistrationTermsData bizPlus;

    @SerializedName("scraping")
    @Expose
    public ScrapingSettings scraping;

    @SerializedName("refund")
    @Expose
    public RefundRequestWrapper refund;


    @SerializedName("point_swap")
    @Expose
    public LncPointSwap pointSwap;


    /**
     * Last section. Like the others, it is null whenever its key is absent from the stored JSON.
     */
    @SerializedName("auto_payment")
    @Expose
    public AutoPaymentGuidelinesData autoPayment;

    public CallCenterInfo getLeftMenu() {
        return (CallCenterInfo) handleAccessor(873361);
    }

    public TmoneyEventResponse getTmoneyEvent() {
        return (TmoneyEventResponse) handleAccessor(1043182);
    }

    public void setTmoneyEvent(TmoneyEventResponse tmoneyEvent) {
        handleAccessor(1006795, tmoneyEvent);
    }

    public void setRefund(RefundRequestWrapper refund) {
        handleAccessor(351773, refund);
    }

    public void setSendMoneyMainEvent(CommonEventPopupLncModel sendMoneyMainEvent) {
        handleAccessor(218344, sendMoneyMainEvent);
    }
    /**
     * Getters return the field for their branch. Setters assign it, and every setter branch
     * returns null.
     */
    private Object handleAccessor(int caseId, Object... arguments) {
        switch (caseId % (0x586c8949 ^ RegisterBank.getSeedInt())) {
            case 1:
                return this.leftMenu;
            case 2:
                return this.tmoneyEvent;
            case 3:
                RefundRequestWrapper refund = (RefundRequestWrapper) arguments[0];
                this.refund = refund;
                break;
            case 4:
                CommonEventPopupLncModel sendMoneyMainEvent = (CommonEventPopupLncModel) arguments[0];
                this.sendMoneyMainEvent = sendMoneyMainEvent;
                break;
            case 5:
                TmoneyEventResponse tmoneyEvent = (TmoneyEventResponse) arguments[0];
                this.tmoneyEvent = tmoneyEvent;
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Exposes the accessor dispatch to outside callers by id.
     */
    public Object invoke(int methodId, Object... args) {
        return handleAccessor(methodId, args);
    }
}
