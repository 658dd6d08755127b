/*
 * Serializable data holder for a card payment, with each field mapped to its JSON key by Gson's
 * SerializedName. The fields are public and also read through string getters. Each getter passes a
 * fixed case id to one private switch, and the remainder of that id by a divisor from
 * MersenneRandom.nextInt() selects the field returned. All values, including the Yn flags and the
 * installment month count, are held as strings, so callers must parse or compare them themselves.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardPaymentInfo implements Serializable {
    @SerializedName(
            value = "cardCompanyName"
    )
    public String cardCompanyName;
    @SerializedName(
            value = "cardCompanyCode"
    )
    public String cardCompanyCode;
    @SerializedName(
            value = "cardNo"
    )
    public String cardNo;
    @SerializedName(
            value = "cardAdmissionNo"
    )
    public String cardAdmissionNo;
    @SerializedName(
            value = "cardInstallmentMonthNumber"
    )
    public String cardInstallmentMonthNumber;
    @SerializedName(
            value = "cardInterestFreeYn"
    )
    public String cardInterestFreeYn;
    @SerializedName(
            value = "corporateCardYn"
    )
    public String corporateCardYn;
    @SerializedName(
            value = "partCancelPossibleYn"
    )
    public String partCancelPossibleYn;

    /**
     * The no-argument constructor leaves every field null until Gson or a caller fills it.
     */
    public CardPaymentInfo() {
    }

    private Object dispatchField(int caseId, Object... args) {
        String value;
        // Cases 1 to 8 each return one field and any other remainder returns null, so a getter
        // yields null both for an unset field and for an unmatched case.
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = cardAdmissionNo;
                break;
            case 2:
                value = cardCompanyCode;
                break;
            case 3:
                value = cardCompanyName;
                break;
            case 4:
                value = cardInstallmentMonthNumber;
                break;
            case 5:
                value = cardInterestFreeYn;
                break;
            case 6:
                value = cardNo;
                break;
            case 7:
                value = corporateCardYn;
                break;
            case 8:
                value = partCancelPossibleYn;
                break;
            default:
                return null;
        }
        return value;
    }

    public String getCardInterestFreeYn() {
        return (String) dispatchField(1128095);
    }

    public String getCardInstallmentMonthNumber() {
        return (String) dispatchField(715674);
    }

    public String getCardCompanyCode() {
        return (String) dispatchField(363902);
    }

    public String getCorporateCardYn() {
        return (String) dispatchField(266867);
    }

    public String getPartCancelPossibleYn() {
        return (String) dispatchField(570118);
    }

    public String getCardCompanyName() {
        return (String) dispatchField(303253);
    }

    public String getCardAdmissionNo() {
        return (String) dispatchField(982531);
    }

    public String getCardNo() {
        return (String) dispatchField(958276);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchField(caseId, args);
    }
}
