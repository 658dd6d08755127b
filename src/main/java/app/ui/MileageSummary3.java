/*
 * Serializable, Gson-mapped mileage totals. Six String amounts start as the empty string when the
 * object is constructed, refundable is an int, and mileageCode and name carry no JSON name
 * annotation. Every getter and setter goes through dispatch, where cases 1 to 6 read a field and
 * cases 7 to 14 write args[0] into one.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MileageSummary3 implements Serializable {
    @SerializedName("totalRestMileage")
    public String totalRest = "";
    @SerializedName("chargeRestMileage")
    public String chargeRest = "";
    @SerializedName("acmRestMileage")
    public String acmRest = "";
    @SerializedName("expectMileage")
    public String expect = "";
    @SerializedName("expireMileage")
    public String expire = "";
    @SerializedName("promotionMileage")
    public String promotion = "";
    /**
     * As an int this reads 0 until a value is set, so an absent amount cannot be told apart from a
     * zero.
     */
    @SerializedName("refundableMileage")
    public int refundable;
    /**
     * Without SerializedName, Gson matches these two fields by their Java names.
     */
    public String mileageCode;
    public String name;

    public String getChargeRest() {
        return (String) dispatch(958272, new Object[0]);
    }

    public void setRefundable(int i) {
        dispatch(1164493, i);
    }

    public String getExpect() {
        return (String) dispatch(715673, new Object[0]);
    }

    public void setTotalRest(String str) {
        dispatch(909764, str);
    }

    public void setChargeRest(String str) {
        dispatch(1140228, str);
    }

    public String getExpire() {
        return (String) dispatch(545854, new Object[0]);
    }

    public int getRefundable() {
        return (Integer) dispatch(230476, new Object[0]);
    }

    public void setPromotion(String str) {
        dispatch(1018932, str);
    }

    public String getPromotion() {
        return (String) dispatch(133435, new Object[0]);
    }

    public void setExpire(String str) {
        dispatch(788461, str);
    }

    public void setAcmRest(String str) {
        dispatch(242607, str);
    }

    public void setMileageCode(String str) {
        dispatch(266869, str);
    }

    /**
     * Write cases cast args[0] to the field's type, so an argument of the wrong type throws
     * ClassCastException. A remainder outside 1 to 14 returns null, which getRefundable would then
     * fail to unbox. totalRest has a write case but no read case here.
     */
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.acmRest;
            case 2:
                return this.chargeRest;
            case 3:
                return this.expect;
            case 4:
                return this.expire;
            case 5:
                return this.promotion;
            case 6:
                // refundable is boxed for the Object return and unboxed again by getRefundable.
                return Integer.valueOf(this.refundable);
            case 7:
                this.acmRest = (String) args[0];
                return null;
            case 8:
                this.chargeRest = (String) args[0];
                return null;
            case 9:
                this.mileageCode = (String) args[0];
                return null;
            case 10:
                this.expect = (String) args[0];
                return null;
            case 11:
                this.expire = (String) args[0];
                return null;
            case 12:
                this.promotion = (String) args[0];
                return null;
            case 13:
                // setRefundable's int was autoboxed into the varargs array, and this line unboxes
                // it.
                this.refundable = ((Integer) args[0]).intValue();
                return null;
            case 14:
                this.totalRest = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setExpect(String str) {
        dispatch(533730, str);
    }

    public String getAcmRest() {
        return (String) dispatch(157691, new Object[0]);
    }
}
