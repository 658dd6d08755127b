/*
 * Gson model for a payment confirmation with three exposed fields. Every getter and setter routes
 * a fixed code through accessField. The getter branches replace a null field with a new empty
 * value before returning it, so reads never yield null. The setter branches store args[0] as
 * given.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConfirmation {
    @SerializedName("complete_info")
    @Expose
    public TermsListResponse2 completeInfo;
    @SerializedName("confirm_info")
    @Expose
    public String confirmInfo;
    @SerializedName("send_confirm_info")
    @Expose
    public String sendConfirmInfo;

    /**
     * Cases 1 to 3 return a field, creating and storing a default if it is null. Cases 4 to 6
     * assign args[0] to the matching field.
     */
    private Object accessField(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                if (this.completeInfo == null) {
                    this.completeInfo = new TermsListResponse2();
                }
                return this.completeInfo;
            case 2:
                if (this.confirmInfo == null) {
                    this.confirmInfo = "";
                }
                return this.confirmInfo;
            case 3:
                if (this.sendConfirmInfo == null) {
                    this.sendConfirmInfo = "";
                }
                return this.sendConfirmInfo;
            case 4:
                // Setters store null as is. For example, after setConfirmInfo(null), the next
                // getConfirmInfo stores "" and returns it.
                this.completeInfo = (TermsListResponse2) args[0];
                return null;
            case 5:
                this.confirmInfo = (String) args[0];
                return null;
            case 6:
                this.sendConfirmInfo = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public String getConfirmInfo() {
        return (String) accessField(1176612, new Object[0]);
    }

    public TermsListResponse2 getCompleteInfo() {
        return (TermsListResponse2) accessField(315381, new Object[0]);
    }

    public void setSendConfirmInfo(String str) {
        accessField(533726, str);
    }

    public void setCompleteInfo(TermsListResponse2 termsListResponse2) {
        accessField(1115964, termsListResponse2);
    }

    public void setConfirmInfo(String str) {
        accessField(1018925, str);
    }

    public String getSendConfirmInfo() {
        return (String) accessField(921883, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return accessField(i, args);
    }
}
