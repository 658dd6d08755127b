/*
 * Holds mileage payment data that Gson reads from and writes to JSON keys named like its fields.
 * Most getters and setters go through one private switch, dispatch, keyed by an integer code. Each
 * accessor passes its code, and a setter also passes the new value as args[0]. dispatch reduces
 * the code by a modulus computed at run time, then either returns a field, boxed as Long for long
 * fields, or writes args[0] into a field and returns null. The list of limit texts bypasses
 * dispatch, and callMember opens the same switch to other classes.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MileageInfo2 {
    @SerializedName("atmInfo")
    @Expose
    public AtmInfo atmInfo;
    @SerializedName("atmTradeNo")
    @Expose
    public String atmTradeNo;
    @SerializedName("feeMileage")
    @Expose
    public long feeMileage;
    @SerializedName("fdsTransactionNoType")
    @Expose
    public String fdsTransactionNoType;
    @SerializedName("limitInfoTextList")
    @Expose
    public List<String> limitInfoTextList = null;
    @SerializedName("maxMileage")
    @Expose
    public long maxMileage;
    @SerializedName("minMileage")
    @Expose
    public long minMileage;
    @SerializedName("paymentInflowPath")
    @Expose
    public String paymentInflowPath;
    @SerializedName("totalAvailableMileage")
    @Expose
    public long totalAvailableMileage;
    @SerializedName("userMileageInfo")
    @Expose
    public MileageInfo4 userMileageInfo;

    public String getAtmTradeNo() {
        return (String) dispatch(788452);
    }

    public long getTotalAvailableMileage() {
        // dispatch returns Object, and the Long cast is unboxed to long here, so a null from the
        // default branch would throw NullPointerException.
        return (Long) dispatch(897629);
    }

    public String getPaymentInflowPath() {
        return (String) dispatch(169828);
    }

    public void setAtmTradeNo(String atmTradeNo) {
        dispatch(1018932, atmTradeNo);
    }

    public void setPaymentInflowPath(String paymentInflowPath) {
        dispatch(473088, paymentInflowPath);
    }

    public void setUserMileageInfo(MileageInfo4 userMileageInfo) {
        dispatch(934030, userMileageInfo);
    }

    public void setMaxMileage(long maxMileage) {
        // The long argument is autoboxed to a Long inside the varargs array, which is what the
        // (Long) args[0] casts in the write branches expect.
        dispatch(557996, maxMileage);
    }

    public AtmInfo getAtmInfo() {
        return (AtmInfo) dispatch(630761);
    }

    public MileageInfo4 getUserMileageInfo() {
        return (MileageInfo4) dispatch(849110);
    }

    public long getMaxMileage() {
        return (Long) dispatch(594376);
    }

    public void setFdsTransactionNoType(String fdsTransactionNoType) {
        dispatch(230483, fdsTransactionNoType);
    }

    public long getFeeMileage() {
        return (Long) dispatch(48524);
    }

    public void setAtmInfo(AtmInfo atmInfo) {
        dispatch(206221, atmInfo);
    }

    public String getFdsTransactionNoType() {
        return (String) dispatch(861233);
    }

    public void setMinMileage(long minMileage) {
        dispatch(72797, minMileage);
    }

    public List<String> getLimitInfoTextList() {
        // Reads the field directly instead of going through dispatch.
        return this.limitInfoTextList;
    }

    public void setLimitInfoTextList(List<String> limitInfoTextList) {
        this.limitInfoTextList = limitInfoTextList;
    }

    public void setTotalAvailableMileage(long totalAvailableMileage) {
        dispatch(19, totalAvailableMileage);
    }

    // Field accessor table: 1-10 read a field, 11-20 write the matching one
    private Object dispatch(int methodCode, Object... args) {
        // The branch taken depends on the remainder of methodCode divided by a value mixed with
        // MersenneRandom.nextInt(). Codes that land on no listed case fall to default and return
        // null, so a setter then changes nothing.
        switch (methodCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.atmInfo;
            case 2:
                return this.atmTradeNo;
            case 3:
                return this.fdsTransactionNoType;
            case 4:
                // Long fields are returned boxed so that one Object-returning switch can serve
                // every field type.
                return Long.valueOf(this.feeMileage);
            case 6:
                return Long.valueOf(this.maxMileage);
            case 7:
                return Long.valueOf(this.minMileage);
            case 8:
                return this.paymentInflowPath;
            case 9:
                return Long.valueOf(this.totalAvailableMileage);
            case 10:
                return this.userMileageInfo;
            case 11:
                this.atmInfo = (AtmInfo) args[0];
                return null;
            case 12:
                this.atmTradeNo = (String) args[0];
                return null;
            case 13:
                this.fdsTransactionNoType = (String) args[0];
                return null;
            case 14:
                this.feeMileage = ((Long) args[0]).longValue();
                return null;
            case 16:
                this.maxMileage = ((Long) args[0]).longValue();
                return null;
            case 17:
                this.minMileage = ((Long) args[0]).longValue();
                return null;
            case 18:
                this.paymentInflowPath = (String) args[0];
                return null;
            case 19:
                this.totalAvailableMileage = ((Long) args[0]).longValue();
                return null;
            case 20:
                this.userMileageInfo = (MileageInfo4) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object callMember(int methodCode, Object... args) {
        // An Object[] passed as args becomes dispatch's varargs array as it is, without being
        // wrapped, so args[0] is its first element.
        return dispatch(methodCode, args);
    }

    public void setFeeMileage(long feeMileage) {
        dispatch(1152364, feeMileage);
    }

    public long getMinMileage() {
        return (Long) dispatch(351777);
    }
}
