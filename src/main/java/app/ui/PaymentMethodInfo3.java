/*
 * A Gson-mapped payment method record. Each accessor passes a fixed code to dispatchField, whose
 * switch uses that code modulo a runtime key. Cases 1 to 6 return a field value, and case 3 boxes
 * the int. Cases 7 to 15 assign the first argument to a field and return null. Any other value
 * goes to BaseModel.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodInfo3 extends BaseModel {
    @Expose
    @SerializedName("biImageUrl")
    public String biImageUrl;
    @Expose
    @SerializedName("corporationCode")
    public String corporationCode;
    @Expose
    @SerializedName("corporationName")
    public String corporationName;
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public int easyPaymentPgSeq;
    @Expose
    @SerializedName("eventImageUrl")
    public String eventImageUrl;
    @Expose
    @SerializedName("formattedPinNo")
    public String formattedPinNo;
    @Expose
    @SerializedName("paymentMethodKind")
    public String paymentMethodKind;
    @Expose
    @SerializedName("paymentMethodName")
    public String paymentMethodName;
    @Expose
    @SerializedName("pgCode")
    public String pgCode;

    private Object dispatchField(int i, Object... objArr) {
        // Stays null for the setter cases, so setters always return null from here.
        Object obj = null;
        // the case is the call code modulo a runtime key
        int i1 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i1) {
            case 1:
                obj = this.corporationCode;
                break;
            case 2:
                obj = this.corporationName;
                break;
            case 3:
                obj = Integer.valueOf(this.easyPaymentPgSeq);
                break;
            case 4:
                obj = this.formattedPinNo;
                break;
            case 5:
                obj = this.paymentMethodKind;
                break;
            case 6:
                obj = this.pgCode;
                break;
            case 7:
                this.biImageUrl = (String) objArr[0];
                break;
            case 8:
                this.corporationCode = (String) objArr[0];
                break;
            case 9:
                this.corporationName = (String) objArr[0];
                break;
            case 10:
                // Unboxes the Integer argument, so a null argument throws NullPointerException.
                this.easyPaymentPgSeq = ((Integer) objArr[0]).intValue();
                break;
            case 11:
                this.eventImageUrl = (String) objArr[0];
                break;
            case 12:
                this.formattedPinNo = (String) objArr[0];
                break;
            case 13:
                this.paymentMethodKind = (String) objArr[0];
                break;
            case 14:
                this.paymentMethodName = (String) objArr[0];
                break;
            case 15:
                this.pgCode = (String) objArr[0];
                break;
            default:
                // Passes the reduced value i1, not the original code, so the base switch sees the
                // same remainder.
                return super.dispatch(i1, objArr);
        }
        return obj;
    }

    public void setCorporationName(String str) {
        dispatchField(606509, str);
    }

    public String getFormattedPinNo() {
        return (String) dispatchField(97044, new Object[0]);
    }

    public void setBiImageUrl(String str) {
        dispatchField(788457, str);
    }

    public String getPaymentMethodKind() {
        return (String) dispatchField(278995, new Object[0]);
    }

    public String getCorporationCode() {
        return (String) dispatchField(642891, new Object[0]);
    }

    public String getPgCode() {
        return (String) dispatchField(994666, new Object[0]);
    }

    public int getEasyPaymentPgSeq() {
        // Unboxes the result, which assumes the dispatch reached the int read branch and did not
        // return null.
        return ((Integer) dispatchField(667153, new Object[0])).intValue();
    }

    public void setEasyPaymentPgSeq(int i) {
        dispatchField(1018930, Integer.valueOf(i));
    }

    public void setFormattedPinNo(String str) {
        dispatchField(934022, str);
    }

    public void setPaymentMethodKind(String str) {
        dispatchField(485213, str);
    }

    public void setPaymentMethodName(String str) {
        dispatchField(582254, str);
    }

    public String getCorporationName() {
        return (String) dispatchField(642892, new Object[0]);
    }

    public void setPgCode(String str) {
        dispatchField(121315, str);
    }

    public void setCorporationCode(String str) {
        dispatchField(812718, str);
    }

    public void setEventImageUrl(String str) {
        dispatchField(897631, str);
    }

    @Override // app.ui.BaseModel
    public Object dispatch(int i, Object... objArr) {
        // Lets BaseModel's coded calls reach the field switch first.
        return dispatchField(i, objArr);
    }
}
