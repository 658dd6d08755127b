/*
 * Holds invoice termination details that Gson fills from the JSON keys named in @SerializedName.
 * Most setters pass the value to dispatchInvoke with a fixed id, while the two list setters assign
 * directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTerminateInfo {
    @SerializedName("canTerminateYn")
    public String canTerminateYn;
    @SerializedName("callCenter")
    public ContactInfo2 callCenter;
    @Expose
    @SerializedName("issuedInfoImageUrl")
    public String issuedInfoImageUrl;
    /**
     * Both lists start empty, so they are non-null when the constructor builds the object and the
     * JSON lacks the key.
     */
    @SerializedName("guideList")
    public List<String> guideList = new ArrayList();
    @SerializedName("invoiceInfoList")
    public List<InvoiceLabelValueBase> invoiceInfoList = new ArrayList();
    @Expose
    @SerializedName("serviceName")
    public String serviceName;
    @Expose
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("terminateExpectInfo")
    public TermsInfo terminateExpectInfo;
    @Expose
    @SerializedName("title")
    public String title;

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). The remainder picks which
        // field gets objArr[0], and other remainders assign nothing.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 1:
                this.canTerminateYn = (String) objArr[0];
                return null;
            case 4:
                this.issuedInfoImageUrl = (String) objArr[0];
                return null;
            case 5:
                this.serviceName = (String) objArr[0];
                return null;
            case 6:
                this.subTitle = (String) objArr[0];
                return null;
            case 7:
                this.terminateExpectInfo = (TermsInfo) objArr[0];
                return null;
            case 8:
                this.title = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setCanTerminateYn(String str) {
        dispatchInvoke(266861, str);
    }

    public void setGuideList(List<String> list) {
        // The caller's list is stored as given, so later changes to it show through this object,
        // and null is accepted.
        this.guideList = list;
    }

    public void setIssuedInfoImageUrl(String str) {
        dispatchInvoke(218344, str);
    }

    public void setInvoiceInfoList(List<InvoiceLabelValueBase> list) {
        this.invoiceInfoList = list;
    }

    public void setServiceName(String str) {
        dispatchInvoke(157695, str);
    }

    public void setSubTitle(String str) {
        dispatchInvoke(218346, str);
    }

    public void setTerminateExpectInfo(TermsInfo termsInfo) {
        dispatchInvoke(351777, termsInfo);
    }

    public void setTitle(String str) {
        dispatchInvoke(909758, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
