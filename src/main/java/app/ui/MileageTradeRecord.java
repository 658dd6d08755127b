/*
 * A Gson-mapped model of one mileage trade record. Each field is bound to a JSON key by
 * @SerializedName and included by @Expose, and the class is Serializable so the record can travel
 * as one object. The getters and setters read and write the fields directly, and dispatch offers
 * the same access by number. Remainders 1 to 9 return the nine fields that have getters, in getter
 * order. Remainders 10 to 30 assign args[0] to the field of each of the 21 setters, in setter
 * order. Any other remainder goes to BaseModel.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MileageTradeRecord extends BaseModel implements Serializable {
    @SerializedName("cancelYn")
    @Expose
    public String cancelYn;

    @SerializedName("inflowPathCode")
    @Expose
    public String inflowPathCode;

    /**
     * The JSON key memberChnl differs from the field name, so the field can be renamed as long as
     * the annotation keeps this key.
     */
    @SerializedName("memberChnl")
    @Expose
    public String memberChannel;

    @SerializedName("memberKey")
    @Expose
    public String memberKey;

    @SerializedName("mileageTradeNo")
    @Expose
    public String mileageTradeNo;

    @SerializedName("mileageTypeCode")
    @Expose
    public String mileageTypeCode;

    /**
     * As a primitive long, this field stays 0 when the JSON has no such key; it cannot be null.
     */
    @SerializedName("snapshotTotalRestMileage")
    @Expose
    public long snapshotTotalRestMileage;

    @SerializedName("svcId")
    @Expose
    public String svcId;

    @SerializedName("svcName")
    @Expose
    public String svcName;

    @SerializedName("svcTradeRefNo")
    @Expose
    public String svcTradeRefNo;

    @SerializedName("tradeDate")
    @Expose
    public String tradeDate;

    @SerializedName("tradeExposureYn")
    @Expose
    public String tradeExposureYn;

    /**
     * The nested tradeExtra object is parsed as a GiftReceiptInfo; a missing key leaves it null.
     */
    @SerializedName("tradeExtra")
    @Expose
    public GiftReceiptInfo tradeExtra;

    /**
     * Primitive long like snapshotTotalRestMileage: an absent key reads as 0.
     */
    @SerializedName("tradeMileage")
    @Expose
    public long tradeMileage;

    @SerializedName("tradeName")
    @Expose
    public String tradeName;

    @SerializedName("tradeReasonId")
    @Expose
    public String tradeReasonId;

    @SerializedName("tradeReasonName")
    @Expose
    public String tradeReasonName;

    @SerializedName("tradeTypeCode")
    @Expose
    public String tradeTypeCode;

    @SerializedName("tradeTypeName")
    @Expose
    public String tradeTypeName;

    /**
     * The JSON key validExpYmd maps to validExpiryDate, and validStartYmd below maps to
     * validStartDate. The value is kept as the raw string from the response, and nothing here
     * parses it.
     */
    @SerializedName("validExpYmd")
    @Expose
    public String validExpiryDate;

    @SerializedName("validStartYmd")
    @Expose
    public String validStartDate;

    public String getCancelYn() {
        return this.cancelYn;
    }

    public String getMemberChannel() {
        return this.memberChannel;
    }

    public String getMemberKey() {
        return this.memberKey;
    }

    public String getMileageTypeCode() {
        return this.mileageTypeCode;
    }

    public String getSvcId() {
        return this.svcId;
    }

    public String getTradeExposureYn() {
        return this.tradeExposureYn;
    }

    public String getTradeReasonId() {
        return this.tradeReasonId;
    }

    public String getTradeReasonName() {
        return this.tradeReasonName;
    }

    public String getValidStartDate() {
        return this.validStartDate;
    }

    public void setCancelYn(String arg) {
        this.cancelYn = arg;
    }

    public void setInflowPathCode(String arg) {
        this.inflowPathCode = arg;
    }

    public void setMemberChannel(String arg) {
        this.memberChannel = arg;
    }

    public void setMemberKey(String arg) {
        this.memberKey = arg;
    }

    public void setMileageTradeNo(String arg) {
        this.mileageTradeNo = arg;
    }

    public void setMileageTypeCode(String arg) {
        this.mileageTypeCode = arg;
    }

    public void setSnapshotTotalRestMileage(long arg) {
        this.snapshotTotalRestMileage = arg;
    }

    public void setSvcId(String arg) {
        this.svcId = arg;
    }

    public void setSvcName(String arg) {
        this.svcName = arg;
    }

    public void setSvcTradeRefNo(String arg) {
        this.svcTradeRefNo = arg;
    }

    public void setTradeDate(String arg) {
        this.tradeDate = arg;
    }

    public void setTradeExposureYn(String arg) {
        this.tradeExposureYn = arg;
    }

    public void setTradeExtra(GiftReceiptInfo arg) {
        this.tradeExtra = arg;
    }

    public void setTradeMileage(long arg) {
        this.tradeMileage = arg;
    }

    public void setTradeName(String arg) {
        this.tradeName = arg;
    }

    public void setTradeReasonId(String arg) {
        this.tradeReasonId = arg;
    }

    public void setTradeReasonName(String arg) {
        this.tradeReasonName = arg;
    }

    public void setTradeTypeCode(String arg) {
        this.tradeTypeCode = arg;
    }

    public void setTradeTypeName(String arg) {
        this.tradeTypeName = arg;
    }

    public void setValidExpiryDate(String arg) {
        this.validExpiryDate = arg;
    }

    public void setValidStartDate(String arg) {
        this.validStartDate = arg;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // caseId is the code's remainder modulo 0x586c8949 XOR the next KeyProvider2 value. It is
        // this remainder, not the original code, that picks the case and is forwarded to super.
        int caseId = code % (0x586c8949 ^ KeyProvider2.nextInt());
        switch(caseId) {
            // Cases 1 to 9 only read a field and return its value. Each matches the getter of the
            // same position, from getCancelYn to getValidStartDate.
            case 1: {
                result = this.cancelYn;
                break;
            }
            case 2: {
                result = this.memberChannel;
                break;
            }
            case 3: {
                result = this.memberKey;
                break;
            }
            case 4: {
                result = this.mileageTypeCode;
                break;
            }
            case 5: {
                result = this.svcId;
                break;
            }
            case 6: {
                result = this.tradeExposureYn;
                break;
            }
            case 7: {
                result = this.tradeReasonId;
                break;
            }
            case 8: {
                result = this.tradeReasonName;
                break;
            }
            case 9: {
                result = this.validStartDate;
                break;
            }
            // Cases 10 to 30 write args[0] into a field and return null, in the same order as the
            // setters. A wrong argument type throws ClassCastException, and an empty args array
            // throws ArrayIndexOutOfBoundsException.
            case 10: {
                this.cancelYn = (String)args[0];
                break;
            }
            case 11: {
                this.inflowPathCode = (String)args[0];
                break;
            }
            case 12: {
                this.memberChannel = (String)args[0];
                break;
            }
            case 13: {
                this.memberKey = (String)args[0];
                break;
            }
            case 14: {
                this.mileageTradeNo = (String)args[0];
                break;
            }
            case 15: {
                this.mileageTypeCode = (String)args[0];
                break;
            }
            case 16: {
                // Casting to Long and unboxing means a null argument throws NullPointerException,
                // and an Integer argument throws ClassCastException rather than widening. For
                // example, passing 5 needs 5L. Case 23 has the same rule.
                this.snapshotTotalRestMileage = (Long)args[0];
                break;
            }
            case 17: {
                this.svcId = (String)args[0];
                break;
            }
            case 18: {
                this.svcName = (String)args[0];
                break;
            }
            case 19: {
                this.svcTradeRefNo = (String)args[0];
                break;
            }
            case 20: {
                this.tradeDate = (String)args[0];
                break;
            }
            case 21: {
                this.tradeExposureYn = (String)args[0];
                break;
            }
            case 22: {
                // The argument must be a GiftReceiptInfo or null; null clears tradeExtra.
                this.tradeExtra = (GiftReceiptInfo)args[0];
                break;
            }
            case 23: {
                this.tradeMileage = (Long)args[0];
                break;
            }
            case 24: {
                this.tradeName = (String)args[0];
                break;
            }
            case 25: {
                this.tradeReasonId = (String)args[0];
                break;
            }
            case 26: {
                this.tradeReasonName = (String)args[0];
                break;
            }
            case 27: {
                this.tradeTypeCode = (String)args[0];
                break;
            }
            case 28: {
                this.tradeTypeName = (String)args[0];
                break;
            }
            case 29: {
                this.validExpiryDate = (String)args[0];
                break;
            }
            case 30: {
                this.validStartDate = (String)args[0];
                break;
            }
            // Remainders outside 1 to 30 go to BaseModel.dispatch with the reduced caseId, so the
            // parent gets the remainder rather than the original code.
            default: {
                return super.dispatch(caseId, args);
            }
        }
        return result;
    }
}
