/*
 * Gson-mapped card record whose eight public fields carry a payment card's company, number,
 * approval and installment data under their serialized names. Six getters read fields by passing a
 * fixed code to one private dispatch method. That method reduces the code modulo 0x586c8949 XOR
 * DispatchSeed.get() and picks a field by the remainder. call exposes the same dispatch to outside
 * callers.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo implements Serializable {
    @SerializedName("cardCompanyCode")
    public String cardCompanyCode;
    @SerializedName("cardNo")
    public String cardNo;
    @SerializedName("cardCompanyName")
    public String cardCompanyName;
    @SerializedName("partCancelPossibleYn")
    public String partCancelPossibleYn;
    @SerializedName("cardAdmissionNo")
    public String cardAdmissionNo;
    @SerializedName("cardInterestFreeYn")
    public String cardInterestFreeYn;
    @SerializedName("cardInstallmentMonthNumber")
    public String cardInstallmentMonthNumber;
    @SerializedName("corporateCardYn")
    public String corporateCardYn;

    /**
     * No-argument constructor, which Gson can use to create the object before filling its fields.
     */
    public CardInfo() {
    }

    // Returns the field selected by the given code
    private Object dispatch(int code, Object... args) {
        String value;
        // Remainders 1 to 6 each return one field, and any other remainder returns null.
        // cardInterestFreeYn and cardInstallmentMonthNumber are not reachable through this switch.
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                value = this.cardAdmissionNo;
                break;
            case 2:
                value = this.cardCompanyCode;
                break;
            case 3:
                value = this.cardCompanyName;
                break;
            case 4:
                value = this.cardNo;
                break;
            case 5:
                value = this.corporateCardYn;
                break;
            case 6:
                value = this.partCancelPossibleYn;
                break;
            default:
                return null;
        }
        return value;
    }

    public String getCardCompanyCode() {
        return (String) dispatch(885492);
    }

    public String getCardNo() {
        return (String) dispatch(230474);
    }

    public String getPartCancelPossibleYn() {
        return (String) dispatch(400296);
    }

    public String getCardAdmissionNo() {
        return (String) dispatch(1103831);
    }

    public String getCorporateCardYn() {
        return (String) dispatch(12135);
    }

    public String getCardCompanyName() {
        return (String) dispatch(655023);
    }

    /**
     * Forwards any code and arguments to dispatch; no case reads args.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
