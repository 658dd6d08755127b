/*
 * Holds fee and refund totals for trades, filled by Gson. Each of three fee groups (exemption,
 * fixed amount, fixed rate) has a trade count and a list. The two fixed groups also have their
 * amount or rate, and one field holds the refund rest mileage. Four counts have getters and every
 * int field has a setter, all going through dispatchInvoke, which boxes values as Integer; the
 * list setters assign directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeFeeSummary {
    @Expose
    @SerializedName("feeExemptionTradeCount")
    public int feeExemptionTradeCount;
    @Expose
    @SerializedName("feeExemptionTradeList")
    public List<MileageRefundInfo2> feeExemptionTradeList;
    @Expose
    @SerializedName("feeFixedAmount")
    public int feeFixedAmount;
    @Expose
    @SerializedName("feeFixedAmountTradeCount")
    public int feeFixedAmountTradeCount;
    @Expose
    @SerializedName("feeFixedAmountTradeList")
    public List<MileageRefundInfo2> feeFixedAmountTradeList;
    @Expose
    @SerializedName("feeFixedRate")
    public int feeFixedRate;
    @Expose
    @SerializedName("feeFixedRateTradeCount")
    public int feeFixedRateTradeCount;
    @Expose
    @SerializedName("feeFixedRateTradeList")
    public List<MileageRefundInfo2> feeFixedRateTradeList;
    @Expose
    @SerializedName("totalRefundRestMileage")
    public int totalRefundRestMileage;

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        Integer num = null;
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Remainders 1 to 4 return a
        // boxed count. Remainders 5, 7, 8, 10, 11 and 13 store the unboxed objArr[0] into one int
        // field.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 1:
                return Integer.valueOf(this.feeExemptionTradeCount);
            case 2:
                return Integer.valueOf(this.feeFixedAmountTradeCount);
            case 3:
                return Integer.valueOf(this.feeFixedRateTradeCount);
            case 4:
                return Integer.valueOf(this.totalRefundRestMileage);
            case 5:
                // Unboxing objArr[0] throws NullPointerException if it is null. The public setters
                // always pass a boxed int, so this cannot happen through them.
                this.feeExemptionTradeCount = ((Integer) objArr[0]).intValue();
                return null;
            case 7:
                this.feeFixedAmount = ((Integer) objArr[0]).intValue();
                return null;
            case 8:
                this.feeFixedAmountTradeCount = ((Integer) objArr[0]).intValue();
                return null;
            case 10:
                this.feeFixedRate = ((Integer) objArr[0]).intValue();
                return null;
            case 11:
                this.feeFixedRateTradeCount = ((Integer) objArr[0]).intValue();
                return null;
            case 13:
                this.totalRefundRestMileage = ((Integer) objArr[0]).intValue();
                return null;
            default:
                return null;
        }
    }

    public int getFeeExemptionTradeCount() {
        // Each getter casts the result to Integer and unboxes it, so it needs its id to land on a
        // case that returns a value. Otherwise the null result throws NullPointerException.
        return ((Integer) dispatchInvoke(1006791)).intValue();
    }

    public int getFeeFixedAmountTradeCount() {
        return ((Integer) dispatchInvoke(230472)).intValue();
    }

    public int getFeeFixedRateTradeCount() {
        return ((Integer) dispatchInvoke(194083)).intValue();
    }

    public int getTotalRefundRestMileage() {
        return ((Integer) dispatchInvoke(436684)).intValue();
    }

    public void setFeeExemptionTradeCount(int i) {
        dispatchInvoke(509465, Integer.valueOf(i));
    }

    public void setFeeExemptionTradeList(List<MileageRefundInfo2> list) {
        // The list is stored as given, without copying, and null is accepted.
        this.feeExemptionTradeList = list;
    }

    public void setFeeFixedAmount(int i) {
        dispatchInvoke(291127, Integer.valueOf(i));
    }

    public void setFeeFixedAmountTradeCount(int i) {
        dispatchInvoke(266868, Integer.valueOf(i));
    }

    public void setFeeFixedAmountTradeList(List<MileageRefundInfo2> list) {
        this.feeFixedAmountTradeList = list;
    }

    public void setFeeFixedRate(int i) {
        dispatchInvoke(909760, Integer.valueOf(i));
    }

    public void setFeeFixedRateTradeCount(int i) {
        dispatchInvoke(1067451, Integer.valueOf(i));
    }

    public void setFeeFixedRateTradeList(List<MileageRefundInfo2> list) {
        this.feeFixedRateTradeList = list;
    }

    public void setTotalRefundRestMileage(int i) {
        dispatchInvoke(982543, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
