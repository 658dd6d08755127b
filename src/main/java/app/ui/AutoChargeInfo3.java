/*
 * Holds one auto-charge setting as a Gson-mapped record. All six public fields carry @Expose and
 * @SerializedName, so a Gson built with excludeFieldsWithoutExposeAnnotation reads and writes them
 * under the same JSON keys. Every getter and setter passes a fixed action code to handle, which
 * picks its branch by the remainder of that code against a divisor derived from Sudoku.value().
 * Reading branches box a field into the return value, and writing branches unbox objArr[0] into a
 * field. dispatch gives the same routing to callers that hold only a code.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoChargeInfo3 {
    @Expose
    @SerializedName("autoChargeAmount")
    public long autoChargeAmount;
    @Expose
    @SerializedName("autoChargeNo")
    public String autoChargeNo;
    @Expose
    @SerializedName("basisAmount")
    public long basisAmount;
    @Expose
    @SerializedName("chargeToLimitYn")
    public String chargeToLimitYn;
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;
    @Expose
    @SerializedName("paymentMethodName")
    public String paymentMethodName;

    /**
     * The getters cast and unbox handle's result, so each code must land on a branch that returns
     * a Long or String of the right type. A code that falls to default yields null, and unboxing
     * it throws NullPointerException.
     */
    public long getEasyPaymentPgSeq() {
        return ((Long) handle(497334, new Object[0])).longValue();
    }

    public long getAutoChargeAmount() {
        return ((Long) handle(24261, new Object[0])).longValue();
    }

    public long getBasisAmount() {
        return ((Long) handle(400293, new Object[0])).longValue();
    }

    public void setAutoChargeNo(String str) {
         handle(181956, new Object[]{str});
    }

    /**
     * The long is boxed because handle's write branches cast objArr[0] to Long; an Integer would
     * fail that cast with ClassCastException.
     */
    public void setAutoChargeAmount(long j) {
         handle(84915, new Object[]{Long.valueOf(j)});
    }

    public void setEasyPaymentPgSeq(long safeLong) {
         handle(376039, new Object[]{Long.valueOf(safeLong)});
    }

    public void setChargeToLimitYn(String str) {
         handle(315388, new Object[]{str});
    }

    public void setBasisAmount(long j) {
         handle(667157, new Object[]{Long.valueOf(j)});
    }

    public void setPaymentMethodName(String str) {
         handle(1031060, new Object[]{str});
    }

    public String getAutoChargeNo() {
        return (String) handle(800582, new Object[0]);
    }

    /**
     * Forwards the code and arguments unchanged. A write branch reads objArr[0], so it needs at
     * least one argument of the field's type.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        // Stays null on the write branches, so setters always get null back; read branches replace
        // it with the field value.
        Object cachedInt = null;
        switch (i % (0x586c8949 ^ Sudoku.value())) {
            case 1:
                cachedInt = Long.valueOf(autoChargeAmount);
                break;
            case 2:
                cachedInt = autoChargeNo;
                break;
            case 3:
                cachedInt = Long.valueOf(basisAmount);
                break;
            case 4:
                cachedInt = Long.valueOf(easyPaymentPgSeq);
                break;
            case 5:
                autoChargeAmount = ((Long) objArr[0]).longValue();
                break;
            case 6:
                autoChargeNo = (String) objArr[0];
                break;
            case 7:
                basisAmount = ((Long) objArr[0]).longValue();
                break;
            case 8:
                chargeToLimitYn = (String) objArr[0];
                break;
            case 9:
                easyPaymentPgSeq = ((Long) objArr[0]).longValue();
                break;
            case 10:
                paymentMethodName = (String) objArr[0];
                break;
            // An unmatched remainder returns null without touching any field.
            default:
                return null;
        }
        return cachedInt;
    }
}
