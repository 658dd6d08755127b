/*
 * Gson model of an invoice screen response: a payment flag, tax guide groups, section items,
 * titles, a theme and a next URL. Every field except nextUrl carries @Expose, so a Gson set to
 * exclude fields without that annotation would skip nextUrl. The two list setters assign directly.
 * The other setters and the service-name getter go through dispatchField with fixed opcodes.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.invoice.InvoiceTheme;

import java.util.List;

public class InvoiceInfo2 {
    @Expose
    @SerializedName("canPaymentYn")
    public String canPaymentYn;
    @Expose
    @SerializedName("etaxGuideList")
    public List<EtaxGuideGroup> etaxGuides = null;
    @Expose
    @SerializedName("invoiceServiceName")
    public String invoiceServiceName;
    @Expose
    @SerializedName("itemList")
    public List<SectionInfo> items = null;
    @SerializedName("nextUrl")
    public String nextUrl;
    @Expose
    @SerializedName("naviTitle")
    public String naviTitle;
    @Expose
    @SerializedName("themeInfo")
    public InvoiceTheme theme;
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * The case is chosen by the opcode's remainder by a divisor from MersenneRandom.nextInt() XOR
     * a constant. A remainder with no case returns null and writes nothing.
     */
    private Object dispatchField(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.invoiceServiceName;
            case 2:
                this.canPaymentYn = (String) args[0];
                return null;
            case 4:
                this.invoiceServiceName = (String) args[0];
                return null;
            case 6:
                this.naviTitle = (String) args[0];
                return null;
            case 7:
                this.theme = (InvoiceTheme) args[0];
                return null;
            case 8:
                this.title = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Stores the caller's list reference as given, without going through dispatchField.
     */
    public void setEtaxGuides(List<EtaxGuideGroup> etaxGuides) {
        this.etaxGuides = etaxGuides;
    }

    public void setNaviTitle(String naviTitle) {
        dispatchField(873366, naviTitle);
    }

    public void setTheme(InvoiceTheme theme) {
        dispatchField(206217, theme);
    }

    public void setCanPaymentYn(String canPaymentYn) {
        dispatchField(970402, canPaymentYn);
    }

    public String getInvoiceServiceName() {
        return (String) dispatchField(1091701, new Object[0]);
    }

    public void setInvoiceServiceName(String invoiceServiceName) {
        dispatchField(970404, invoiceServiceName);
    }

    public void setItems(List<SectionInfo> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        dispatchField(606508, title);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchField(opcode, args);
    }
}
