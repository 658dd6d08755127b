/*
 * Gson data model for a loan repayment. Each field is exposed and mapped to a shorter JSON key,
 * and the accessors read or write the fields through handleEvent. Each accessor passes a fixed
 * code and its boxed value. handleEvent picks the field from the remainder of that code: 1 returns
 * feeAmount as a Long, and 2 to 8 each assign one field from args[0].
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanRepaymentInfo {
    @Expose
    @SerializedName("afterRestAmt")
    public long afterRestAmount;
    @Expose
    @SerializedName("beforeRestAmt")
    public long beforeRestAmount;
    @Expose
    @SerializedName("chargeAmt")
    public long chargeAmount;
    @Expose
    @SerializedName("feeAmt")
    public long feeAmount;
    @Expose
    @SerializedName("inflowPath")
    public String inflowPath;
    @Expose
    @SerializedName("loanCorporationName")
    public String loanCorporationName;
    @Expose
    @SerializedName("referenceKey")
    public String referenceKey;

    private Object handleEvent(int i, Object... args) {
        // Setters box their argument. args[0] must therefore be a Long for cases 2 to 5 and a
        // String or null for cases 6 to 8; any other type throws ClassCastException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Long.valueOf(this.feeAmount);
            case 2:
                this.afterRestAmount = ((Long) args[0]).longValue();
                return null;
            case 3:
                this.beforeRestAmount = ((Long) args[0]).longValue();
                return null;
            case 4:
                this.chargeAmount = ((Long) args[0]).longValue();
                return null;
            case 5:
                this.feeAmount = ((Long) args[0]).longValue();
                return null;
            case 6:
                this.inflowPath = (String) args[0];
                return null;
            case 7:
                this.loanCorporationName = (String) args[0];
                return null;
            case 8:
                this.referenceKey = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setChargeAmount(long amount) {
        handleEvent(473075, Long.valueOf(amount));
    }

    public void setAfterRestAmount(long amount) {
        handleEvent(194083, Long.valueOf(amount));
    }

    public long getFeeAmount() {
        // The Long result is unboxed here, so a null result from an unmatched remainder throws
        // NullPointerException.
        return ((Long) handleEvent(1055311, new Object[0])).longValue();
    }

    public void setInflowPath(String str) {
        handleEvent(812717, str);
    }

    public void setBeforeRestAmount(long amount) {
        handleEvent(36392, Long.valueOf(amount));
    }

    public void setReferenceKey(String str) {
        handleEvent(958278, str);
    }

    public void setLoanCorporationName(String str) {
        handleEvent(315386, str);
    }

    public void setFeeAmount(long amount) {
        handleEvent(1128094, Long.valueOf(amount));
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
