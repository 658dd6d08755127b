/*
 * A Gson model of invoice details, with payment flags, amount, date, image URLs, item and notice
 * lists, contact and office data. Fields marked @Expose are read and written by a Gson instance
 * that requires that annotation. terminateUrl, callCenter and office have no @Expose, so such an
 * instance skips them. The two list setters assign directly. The other setters hand their argument
 * to dispatchField, whose cases cast args[0] to the field's type and store it. The only getter
 * also goes through that switch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerOffices;

import java.util.List;

public class InvoiceData {

    @Expose
    @SerializedName("appScheme")
    public String appScheme;

    @Expose
    @SerializedName("canPaymentYn")
    public String canPaymentYn;

    @Expose
    @SerializedName("invoiceItemList")
    public List<KeyValueItem2> invoiceItems = null;

    @Expose
    @SerializedName("issuedInfoImageUrl")
    public String issuedInfoImageUrl;

    @Expose
    @SerializedName("paymentYn")
    public String paymentYn;

    @Expose
    @SerializedName("terminateExpectInfo")
    public TermsInfo terminateExpectInfo;

    @Expose
    @SerializedName("stampImageUrl")
    public String stampImageUrl;

    @Expose
    @SerializedName("taxationInstitutionName")
    public String taxationInstitutionName;

    @Expose
    @SerializedName("paymentDate")
    public String paymentDate;

    /**
     * A primitive, so it is 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("paymentAmount")
    public long paymentAmount;

    @SerializedName("terminateUrl")
    public String terminateUrl;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("noticeList")
    public List<String> notices = null;

    @SerializedName("callCenter")
    public ContactInfo2 callCenter;

    @SerializedName("office")
    public InvoiceCustomerOffices office;

    /**
     * The selector is reduced modulo a value derived from MersenneRandom.nextInt(). Setter cases
     * expect exactly one argument of the matching type, and a wrong type throws
     * ClassCastException.
     */
    private Object dispatchField(int id, Object... args) {
        Object result;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = paymentYn;
                break;
            case 2:
                this.appScheme = (String) args[0];
                result = null;
                break;
            case 3:
                this.canPaymentYn = (String) args[0];
                result = null;
                break;
            case 5:
                this.issuedInfoImageUrl = (String) args[0];
                result = null;
                break;
            case 7:
                // Unboxes the Long that setPaymentAmount autoboxes from its primitive parameter.
                this.paymentAmount = (Long) args[0];
                result = null;
                break;
            case 8:
                this.paymentDate = (String) args[0];
                result = null;
                break;
            case 9:
                this.paymentYn = (String) args[0];
                result = null;
                break;
            case 10:
                this.stampImageUrl = (String) args[0];
                result = null;
                break;
            case 11:
                this.taxationInstitutionName = (String) args[0];
                result = null;
                break;
            case 12:
                this.terminateExpectInfo = (TermsInfo) args[0];
                result = null;
                break;
            case 13:
                this.title = (String) args[0];
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through.
     */
    public void setInvoiceItems(List<KeyValueItem2> list) {
        this.invoiceItems = list;
    }

    public void setAppScheme(String str) {
        dispatchField(339648, str);
    }

    public void setNotices(List<String> list) {
        this.notices = list;
    }

    public String getPaymentYn() {
        return (String) dispatchField(12131);
    }

    public void setCanPaymentYn(String str) {
        dispatchField(1079580, str);
    }

    public void setPaymentAmount(long j2) {
        dispatchField(497337, j2);
    }

    public void setIssuedInfoImageUrl(String str) {
        dispatchField(97051, str);
    }

    public void setPaymentYn(String str) {
        dispatchField(642899, str);
    }

    public void setTerminateExpectInfo(TermsInfo termsInfo) {
        dispatchField(181962, termsInfo);
    }

    public void setStampImageUrl(String str) {
        dispatchField(1176612, str);
    }

    public void setTaxationInstitutionName(String str) {
        dispatchField(424553, str);
    }

    public void setPaymentDate(String str) {
        dispatchField(994673, str);
    }

    public Object dispatch(int type, Object... args) {
        return dispatchField(type, args);
    }

    public void setTerminateUrl(String str) {
        dispatchField(133435, str);
    }
}
