/*
 * Holds one bank account entry for Gson, which reads and writes only the @Expose fields under
 * their JSON key names. The getter and setters all go through route, which picks its case from the
 * remainder of the id modulo a value mixed from MersenneRandom. Cases 2 to 7 each store objArr[0]
 * into one field, and case 1 reads plainAccountNo.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountInfo3 {
    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.plainAccountNo;
            case 2:
                this.allianceYn = (String) objArr[0];
                return null;
            case 3:
                this.bankCode = (String) objArr[0];
                return null;
            case 4:
                this.bankImgUrl = (String) objArr[0];
                return null;
            case 5:
                // setEasyPaymentPgSeq passes a primitive long, which varargs boxes to Long; this
                // cast unboxes it back into the primitive field.
                this.easyPaymentPgSeq = (Long) objArr[0];
                return null;
            case 6:
                this.formattedBankName = (String) objArr[0];
                return null;
            case 7:
                this.plainAccountNo = (String) objArr[0];
                return null;
            // An unmatched remainder changes no field and returns null, so getPlainAccountNo then
            // yields null.
            default:
                return null;
        }
    }

    public void setEasyPaymentPgSeq(long v) { route(812715, v); }

    public String getPlainAccountNo() { return (String) route(436681, new Object[0]); }

    public void setPlainAccountNo(String plainAccountNo) { route(1188747, plainAccountNo); }

    public void setFormattedBankName(String formattedBankName) { route(400296, formattedBankName); }

    public void setBankCode(String bankCode) { route(1043183, bankCode); }

    public void setBankImgUrl(String bankImgUrl) { route(315384, bankImgUrl); }

    public void setAllianceYn(String allianceYn) { route(1164482, allianceYn); }

    public Object dispatch(int i, Object... objArr) { return route(i, objArr); }

    @Expose
    @SerializedName("bankCode")
    public String bankCode;

    @Expose
    @SerializedName("bankImgUrl")
    public String bankImgUrl;

    @Expose
    @SerializedName("formattedBankName")
    public String formattedBankName;

    @Expose
    @SerializedName("allianceYn")
    public String allianceYn;

    @Expose
    @SerializedName("plainAccountNo")
    public String plainAccountNo;

    /**
     * This field is a primitive, so it stays 0 when the JSON has no easyPaymentPgSeq key.
     */
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;
}
