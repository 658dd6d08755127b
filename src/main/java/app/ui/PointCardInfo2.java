/*
 * Holds the point settings of a card as five strings that Gson maps by their serialized names,
 * with every getter and setter going through one switch on a numeric code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointCardInfo2 implements Serializable {
    @SerializedName("cardCode")
    public String cardCode = "";
    @SerializedName("pointName")
    public String pointName = "";
    @SerializedName("minimumUseAmt")
    public String minimumUseAmt = "";
    @SerializedName("maximumUseAmt")
    public String maximumUseAmt = "";
    @SerializedName("maximumUseRate")
    public String maximumUseRate = "";

    public void setCardCode(String str) {
        // Which field an accessor reaches depends on accessField's remainder, not on the
        // accessor's name.
        accessField(242606, str);
    }

    public String getPointName() {
        return (String) accessField(363905, new Object[0]);
    }

    public void setMaximumUseRate(String str) {
        accessField(497338, str);
    }

    public String getMinimumUseAmt() {
        return (String) accessField(752064, new Object[0]);
    }

    public void setMinimumUseAmt(String str) {
        accessField(242609, str);
    }

    public String getMaximumUseAmt() {
        return (String) accessField(194082, new Object[0]);
    }

    public void setMaximumUseAmt(String str) {
        accessField(1103837, str);
    }

    public String getMaximumUseRate() {
        return (String) accessField(1128093, new Object[0]);
    }

    public void setPointName(String str) {
        accessField(909760, str);
    }

    public String getCardCode() {
        return (String) accessField(545851, new Object[0]);
    }

    // Cases 1-5 read a field, cases 6-10 write one.
    private Object accessField(int i, Object... objArr) {
        // The divisor comes from KeyProvider2.nextInt() on each call. Read cases return the field,
        // and write cases cast objArr[0] to String, so a non-String argument throws
        // ClassCastException and an empty array throws ArrayIndexOutOfBoundsException. Any other
        // remainder returns null and changes nothing.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1:
                return this.cardCode;
            case 2:
                return this.maximumUseAmt;
            case 3:
                return this.maximumUseRate;
            case 4:
                return this.minimumUseAmt;
            case 5:
                return this.pointName;
            case 6:
                this.cardCode = (String) objArr[0];
                return null;
            case 7:
                this.maximumUseAmt = (String) objArr[0];
                return null;
            case 8:
                this.maximumUseRate = (String) objArr[0];
                return null;
            case 9:
                this.minimumUseAmt = (String) objArr[0];
                return null;
            case 10:
                this.pointName = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to the same switch for callers that hold a raw code.
     */
    public Object dispatch(int i, Object... objArr) {
        return accessField(i, objArr);
    }
}
