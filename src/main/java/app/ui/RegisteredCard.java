/*
 * Serializable model of a registered payment card; @SerializedName binds each field to its JSON
 * key. It has setters for most fields, getters for the full PIN number and the point-link flag,
 * and isPointLinked, which compares that flag with a decoded string. dispatch maps selectors 1 to
 * 12 onto these members and passes any other selector, already reduced, to DispatchingBase.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisteredCard extends DispatchingBase implements Serializable {
    /**
     * alias has no setter and no dispatch case here; it is filled only by deserialization or by
     * direct field access.
     */
    @SerializedName("alias")
    public String alias;
    @SerializedName("cardBadgeImageUrl")
    public String cardBadgeImageUrl;
    @SerializedName("cardImageUrl")
    public String cardImageUrl;
    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;
    /**
     * fullPinNo and pinNo are separate fields, each with its own setter.
     */
    @SerializedName("fullPinNo")
    public String fullPinNo;
    @SerializedName("name")
    public String name;
    @SerializedName("pgCode")
    public String pgCode;
    @SerializedName("pinNo")
    public String pinNo;
    @SerializedName("pointLinkYn")
    public String pointLinkYn;
    @SerializedName("state")
    public String state;

    public void setCardBadgeImageUrl(String str) {
        this.cardBadgeImageUrl = str;
    }

    public void setCardImageUrl(String str) {
        this.cardImageUrl = str;
    }

    public void setEasyPaymentPgSeq(String str) {
        this.easyPaymentPgSeq = str;
    }

    public String getFullPinNo() {
        return this.fullPinNo;
    }

    public void setFullPinNo(String str) {
        this.fullPinNo = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPgCode(String str) {
        this.pgCode = str;
    }

    public void setPinNo(String str) {
        this.pinNo = str;
    }

    public void setState(String str) {
        this.state = str;
    }

    public String getPointLinkYn() {
        return this.pointLinkYn;
    }

    public void setPointLinkYn(String str) {
        this.pointLinkYn = str;
    }

    public boolean isPointLinked() {
        // equals is called on the decoded string, with the field as the argument, so a null
        // pointLinkYn gives false instead of a NullPointerException.
        return StringDecoder.decodeSimple("|", (short) (RandomGenerator.getSeedInt() ^ -10186)).equals(this.pointLinkYn);
    }

    @Override
    public Object dispatch(int i, Object... vararg) {
        // The selector is reduced once; the reduced value, not the original, goes to
        // super.dispatch.
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                return this.fullPinNo;
            case 2:
                return this.pointLinkYn;
            case 3:
                // The result is boxed because dispatch returns Object.
                return Boolean.valueOf(isPointLinked());
            case 4:
                setCardBadgeImageUrl((String) vararg[0]);
                return null;
            case 5:
                setCardImageUrl((String) vararg[0]);
                return null;
            case 6:
                setEasyPaymentPgSeq((String) vararg[0]);
                return null;
            case 7:
                setFullPinNo((String) vararg[0]);
                return null;
            case 8:
                setState((String) vararg[0]);
                return null;
            case 9:
                setName((String) vararg[0]);
                return null;
            case 10:
                setPgCode((String) vararg[0]);
                return null;
            case 11:
                setPinNo((String) vararg[0]);
                return null;
            case 12:
                setPointLinkYn((String) vararg[0]);
                return null;
            default:
                return super.dispatch(index, vararg);
        }
    }
}
