package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one mileage trade record that Gson maps to and from JSON by the serialized names on its
 * exposed fields, and that Java serialization can also carry. The constructor fills all seven
 * fields in argument order. The accessors do not touch fields directly; they route an id and value
 * through a private dispatcher, where cases 1 and 2 read a field and cases 3 to 9 each write one
 * and return null.
 */
public class MileageTradeRecord3 implements Serializable {

    @Expose
    @SerializedName("mileageTradeNo")
    public String mileageTradeNo;

    @Expose
    @SerializedName("tradeTypeCode")
    public String tradeTypeCode;

    @Expose
    @SerializedName("tradeMileage")
    public Double tradeMileage;

    @Expose
    @SerializedName("tradeDate")
    public String tradeDate;

    /**
     * The JSON key is orgTradNo while the field is orgTradeNo, so JSON written or read for this
     * record must use the shorter key.
     */
    @Expose
    @SerializedName("orgTradNo")
    public String orgTradeNo;

    @Expose
    @SerializedName("orgTradeDate")
    public String orgTradeDate;

    @Expose
    @SerializedName("encryptPinNo")
    public String encryptPinNo;

    /**
     * Arguments map by position: str to mileageTradeNo, str2 to tradeTypeCode, number to
     * tradeMileage, str3 to tradeDate, str4 and str5 to the original trade number and date, and
     * str6 to encryptPinNo.
     */
    public MileageTradeRecord3(String str, String str2, Double number, String str3, String str4, String str5, String str6) {
        this.mileageTradeNo = str;
        this.tradeTypeCode = str2;
        this.tradeMileage = number;
        this.tradeDate = str3;
        this.orgTradeNo = str4;
        this.orgTradeDate = str5;
        this.encryptPinNo = str6;
    }

    // Calls are routed by id; the modulus is computed at runtime.
    private Object dispatch(int i, Object... args) {
        // The divisor is recomputed on every call, so the case a given id reaches depends on what
        // MersenneRandom returns at that moment; remainders with no case fall to the default and
        // return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.orgTradeNo;
            case 2:
                return this.orgTradeDate;
            case 3:
                this.encryptPinNo = (String) args[0];
                return null;
            case 4:
                this.mileageTradeNo = (String) args[0];
                return null;
            case 5:
                this.orgTradeNo = (String) args[0];
                return null;
            case 6:
                this.orgTradeDate = (String) args[0];
                return null;
            case 7:
                this.tradeDate = (String) args[0];
                return null;
            case 8:
                this.tradeMileage = (Double) args[0];
                return null;
            case 9:
                this.tradeTypeCode = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setEncryptPinNo(String str) {
        dispatch(157694, str);
    }

    public void setOrgTradeDate(String str) {
        dispatch(909755, str);
    }

    public void setTradeMileage(Double number) {
        dispatch(400298, number);
    }

    public void setTradeDate(String str) {
        dispatch(642897, str);
    }

    /**
     * A null from the default branch comes back as null, because casting null to String does not
     * throw.
     */
    public String getTradeTypeCode() {
        return (String) dispatch(824841, new Object[0]);
    }

    public String getMileageTradeNo() {
        return (String) dispatch(278992, new Object[0]);
    }

    public void setMileageTradeNo(String str) {
        dispatch(994663, str);
    }

    public void setTradeTypeCode(String str) {
        dispatch(836976, str);
    }

    public void setOrgTradeNo(String str) {
        dispatch(291129, str);
    }

    /**
     * Exposes the private dispatcher so callers outside the class can pass their own id and
     * arguments.
     */
    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
