/*
 * Holds an account summary that Gson fills from the JSON keys named in @SerializedName, and sends
 * every getter, setter and derived check through one private switch, handleField. Each public
 * accessor passes a fixed code. handleField takes that code modulo a value mixed from
 * DispatchKey.get(), and the remainder picks the case, so the codes and case numbers must stay in
 * step with that modulus. The constructor seeds hasExperienceAutoChargeYn with a string decoded at
 * run time. A value read from JSON or passed to setHasExperienceAutoChargeYn can later replace it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import java.io.Serializable;

public class MyAccountSummary implements Serializable {

    @SerializedName("totalRestMileage")
    public int totalRestMileage;

    @SerializedName("point")
    public PointSummary point;

    @SerializedName("chargingAccount")
    public Banner chargingAccount;

    @SerializedName("thisMonthOrderStat")
    public MonthlyOrderStat thisMonthOrderStat;

    @SerializedName("pointCard")
    public MemberInfo pointCard;

    @SerializedName("couponOwnCount")
    public int couponOwnCount;

    @SerializedName("hasExperienceAutoChargeYn")
    public String hasExperienceAutoChargeYn;

    @SerializedName("paymentMethodStat")
    public AccountSummary paymentMethodStat;

    public MyAccountSummary() {
        super();
        // Per-instance key, taken from KeySeed.get() and XORed with a constant. It feeds the
        // mixing of every decoded code point below.
        short key = (short) (KeySeed.get() ^ 0x5aa3);
        // decode the default value
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        // Decodes one code point per pass, so codes and the final string have as many entries as
        // the source has code points.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // doubled is simply 2 * key. For key 3 it is 6.
            int doubled = key + key;
            // Because + binds tighter than ^, this is tableKey ^ ((doubled & index) + (doubled |
            // index)). Since (a & b) + (a | b) equals a + b, that is tableKey ^ (doubled + index).
            // For doubled 6 and index 1: (6 & 1) + (6 | 1) = 0 + 7 = 7.
            int mixed = tableKey ^ (doubled & index) + (doubled | index);
            // By the same identity, (mixed & value) + (mixed | value) is mixed + value. The sum is
            // turned back into a code point by the mapper chosen for the source code point.
            codes[index] = mapper.encode((mixed & value) + (mixed | value));
            index++;
        }
        // Only the first index entries are used, which is the count of code points actually
        // decoded.
        this.hasExperienceAutoChargeYn = new String(codes, 0, index);
    }

    private Object handleField(int field, Object... args) {
        Object result = null;
        // The remainder of field by the DispatchKey-derived modulus selects the case. Codes 11 to
        // 14 and the setters write fields; the other cases only read or compute.
        switch (field % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                result = this.chargingAccount;
                break;
            case 2:
                result = this.couponOwnCount;
                break;
            case 3:
                result = this.hasExperienceAutoChargeYn;
                break;
            case 4:
                result = this.paymentMethodStat;
                break;
            case 5:
                // Lazily creates an empty PointSummary, so getPoint never hands back null even
                // when the JSON had no point object. The new object is kept in the field.
                if (this.point == null) {
                    this.point = new PointSummary();
                }
                result = this.point;
                break;
            case 6:
                result = this.pointCard;
                break;
            case 7:
                result = this.thisMonthOrderStat;
                break;
            case 8:
                result = this.totalRestMileage;
                break;
            case 9:
                // True when hasExperienceAutoChargeYn matches the decoded label, ignoring case.
                // equalsIgnoreCase gives false for a null field instead of throwing.
                result = LabelCipher.decode("8", (short) (KeyShift.get() ^ 0x273c)).equalsIgnoreCase(this.hasExperienceAutoChargeYn);
                break;
            case 10:
                {
                    MemberInfo pointCard = this.pointCard;
                    // False when there is no point card. Otherwise the decoded value is compared
                    // with pointCard.member, with the decoded string as the receiver so a null
                    // member gives false.
                    result = pointCard == null ? false : FlagCipher.decode("", (short) (KeyOffset.get() ^ 0xffff91e8)).equals(pointCard.member);
                    break;
                }
            case 11:
                // The setter cases read args[0] and cast it. A call through dispatch with no
                // argument throws ArrayIndexOutOfBoundsException, and one with the wrong type
                // throws ClassCastException.
                this.chargingAccount = (Banner) args[0];
                break;
            case 12:
                this.hasExperienceAutoChargeYn = (String) args[0];
                break;
            case 13:
                this.point = (PointSummary) args[0];
                break;
            case 14:
                this.pointCard = (MemberInfo) args[0];
                break;
            default:
                // Unmatched remainders give null. Getters that unbox to int or boolean need their
                // code to land on a case that sets result, or the unboxing throws
                // NullPointerException.
                return null;
        }
        return result;
    }

    public PointSummary getPoint() { return (PointSummary) this.handleField(460945); }

    public int getCouponOwnCount() { return (Integer) this.handleField(642892); }

    public int getTotalRestMileage() { return (Integer) this.handleField(655028); }

    public Banner getChargingAccount() { return (Banner) this.handleField(788451); }

    public MonthlyOrderStat getThisMonthOrderStat() { return (MonthlyOrderStat) this.handleField(545857); }

    public MemberInfo getPointCard() { return (MemberInfo) this.handleField(363906); }

    public String getHasExperienceAutoChargeYn() { return (String) this.handleField(982533); }

    public AccountSummary getPaymentMethodStat() { return (AccountSummary) this.handleField(533724); }

    public boolean hasPointCard() { return (Boolean) this.handleField(812720); }

    public void setHasExperienceAutoChargeYn(String value) { this.handleField(12142, value); }

    public boolean isExperienceAutoCharge() { return (Boolean) this.handleField(24269); }

    public void setPointCard(MemberInfo value) { this.handleField(885504, value); }

    public void setPoint(PointSummary item) { this.handleField(885503, item); }

    public void setChargingAccount(Banner param1) { this.handleField(849111, param1); }

    /**
     * Public entry to the same switch. args is handed on as the varargs array itself, so callers
     * supply arguments in the order the chosen case reads them.
     */
    public Object dispatch(int i, Object... args) {
        return this.handleField(i, args);
    }
}
