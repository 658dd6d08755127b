/*
 * Holds a card registration check result read from JSON; each field is filled from the key named
 * in its SerializedName annotation, so renaming a Java field does not change which key it reads.
 * Being Serializable lets the object be passed whole, and serializing it also serializes
 * paymentMethodInfo.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardRegistInfo implements Serializable
{

    /**
     * Nested object; stays null when the key is absent from the JSON.
     */
    @SerializedName("paymentMethodInfo")
    public CardInfo6 paymentMethodInfo;

    /**
     * Kept as the raw text from the JSON with no conversion to boolean, so callers compare the
     * string themselves.
     */
    @SerializedName("ableRegistYn")
    public String ableRegist;

    @SerializedName("failMessage")
    public String failMessage;

    @SerializedName("registPasswordNeedYn")
    public String registPasswordNeed;

    @SerializedName("cardCorporationName")
    public String cardCorporationName;

    public String getAbleRegist() {
        return ableRegist;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public void setAbleRegist(String able)
    {
        this.ableRegist = able;
    }

    public void setFailMessageValue(String failMessage)
    {
        this.failMessage = failMessage;
    }

    public String getRegistPasswordNeed() {
        return registPasswordNeed;
    }

    public void setRegistPasswordNeedValue(String registPasswordNeed)
    {
        this.registPasswordNeed = registPasswordNeed;
    }

    public void setCardCorporationName(String cardCorporationName) {
        this.cardCorporationName = cardCorporationName;
    }

    public void setPaymentMethodInfo(CardInfo6 paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
    }

    // Routes an operation code to the matching accessor.
    public Object dispatch(int i, Object... os) {
        // Codes 1 to 3 return a getter's value. Codes 4 to 8 call a setter with os[0] cast to its
        // type, so an argument of the wrong type throws ClassCastException, and they return null.
        // cardCorporationName and paymentMethodInfo can only be set this way, since no getter
        // exists for them.
        switch (i % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                return getAbleRegist();
            case 2:
                return getFailMessage();
            case 3:
                return getRegistPasswordNeed();
            case 4:
                setAbleRegist((String) os[0]);
                break;
            case 5:
                setCardCorporationName((String) os[0]);
                break;
            case 6:
                setFailMessageValue((String) os[0]);
                break;
            case 7:
                setPaymentMethodInfo((CardInfo6) os[0]);
                break;
            case 8:
                setRegistPasswordNeedValue((String) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
