/*
 * Transfer amount limits filled by Gson. Each field maps to the JSON key in its SerializedName,
 * and Expose includes it when Gson is set to require that annotation. Getters and setters route
 * through dispatch, which reduces an operation code modulo a value from MersenneRandom to pick a
 * case that reads or writes one field. Gson sets the fields by reflection, not through these
 * setters.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferLimit {
    @Expose
    @SerializedName("dayLimitAmt")
    public long dayLimitAmt;
    @Expose
    @SerializedName("limitGuideText")
    public String limitGuideText;
    @Expose
    @SerializedName("maxAmt")
    public long maxAmt;
    @Expose
    @SerializedName("maxAmtMessage")
    public String maxAmtMessage;
    @Expose
    @SerializedName("minAmt")
    public long minAmt;
    @Expose
    @SerializedName("monthLimitValue")
    public long monthLimitValue;

    /**
     * Reading cases box the long into a Long. Writing cases unbox objArr[0] and return null, so
     * passing anything other than a Long throws ClassCastException.
     */
    private Object dispatch(int i, Object... objArr) {
        // Declared Long because only the two reading cases fall through to the final return; every
        // other case returns null earlier.
        Long valueOf;
        // Operation codes are reduced to a case number
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                valueOf = Long.valueOf(this.dayLimitAmt);
                break;
            case 2:
                valueOf = Long.valueOf(this.monthLimitValue);
                break;
            case 3:
                this.dayLimitAmt = ((Long) objArr[0]).longValue();
                return null;
            case 4:
                this.limitGuideText = (String) objArr[0];
                return null;
            case 5:
                this.maxAmt = ((Long) objArr[0]).longValue();
                return null;
            case 6:
                this.maxAmtMessage = (String) objArr[0];
                return null;
            case 7:
                this.minAmt = ((Long) objArr[0]).longValue();
                return null;
            case 8:
                this.monthLimitValue = ((Long) objArr[0]).longValue();
                return null;
            default:
                return null;
        }
        return valueOf;
    }

    public long getDayLimitAmt() {
        return ((Long) dispatch(885491, new Object[0])).longValue();
    }

    public long getMonthLimitValue() {
        return ((Long) dispatch(266862, new Object[0])).longValue();
    }

    public void setMaxAmt(long j) {
        dispatch(24265, Long.valueOf(j));
    }

    public void setMinAmt(long j) {
        dispatch(121307, Long.valueOf(j));
    }

    public void setMonthLimitValue(long j) {
        dispatch(485208, Long.valueOf(j));
    }

    public void setLimitGuideText(String str) {
        dispatch(533724, str);
    }

    public void setDayLimitAmt(long j) {
        dispatch(642893, Long.valueOf(j));
    }

    /**
     * Runs the same switch with a raw code and arguments, returning the boxed field value or null.
     */
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public void setMaxAmtMessage(String str) {
        dispatch(1200876, str);
    }
}
