/*
 * Holds the data for registering an invoice service (a service name, label/value registration
 * items, terms and guide strings), filled by Gson or carried as a Parcelable. Getters, setters,
 * the has-checks, describeContents and writeToParcel all go through invokeRegisterFormAccessor
 * into the private dispatcher, whose switch reads, assigns, tests or flattens the fields. Every
 * constructor starts the three lists as empty ArrayLists, so a freshly built form holds empty
 * lists rather than null.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.InvoiceRegisterFormCreator;
import app.ui.InvoiceTerm;
import app.ui.InvoiceTermsLoader;
import app.ui.SeedProvider;

public class InvoiceRegisterForm implements Parcelable {

    /**
     * 인보이스 서비스 명.
     */
    @SerializedName("invoiceServiceName")
    public String mInvoiceServiceName;
    @SerializedName("registInfoList")
    public List<InvoiceLabelValueBase> mRegisterInfoList;
    /**
     * Terms are flattened with writeList rather than writeTypedList, so each element is written
     * with its own type tag and must be read back through a class loader.
     */
    @SerializedName("termsList")
    public List<InvoiceTerm> mTermsList;
    @SerializedName("guideList")
    public List<String> mGuideList;

    public String getInvoiceServiceName() {
        return (String) invokeRegisterFormAccessor(668162);
    }

    public List<String> getGuideList() {
        return (List) invokeRegisterFormAccessor(591361);
    }

    public List<InvoiceTerm> getTermsList() {
        return (List) invokeRegisterFormAccessor(414724);
    }

    public void setTermsList(List<InvoiceTerm> termsList) {
        invokeRegisterFormAccessor(207371, termsList);
    }

    public void setGuideList(List<String> guideList) {
        invokeRegisterFormAccessor(61448, guideList);
    }

    public boolean hasGuideList() {
        // Unboxes the Boolean result; a null from the dispatcher throws NullPointerException.
        return ((Boolean) invokeRegisterFormAccessor(307205)).booleanValue();
    }

    @Override
    public int describeContents() {
        return ((Integer) invokeRegisterFormAccessor(685664)).intValue();
    }

    public boolean hasRegisterInfoList() {
        return ((Boolean) invokeRegisterFormAccessor(153606)).booleanValue();
    }

    public void setInvoiceServiceName(String invoiceServiceName) {
        invokeRegisterFormAccessor(683529, invoiceServiceName);
    }

    public boolean hasTermsList() {
        return ((Boolean) invokeRegisterFormAccessor(721927)).booleanValue();
    }

    public List<InvoiceLabelValueBase> getRegisterInfoList() {
        return (List) invokeRegisterFormAccessor(261123);
    }

    public void setRegisterInfoList(List<InvoiceLabelValueBase> registerInfoList) {
        invokeRegisterFormAccessor(376330, registerInfoList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        invokeRegisterFormAccessor(153431, dest, Integer.valueOf(flags));
    }

    // Field access is selected by the opcode modulo a value derived from the runtime seed.
    private Object accessRegisterFormField(int opcode, Object... params) {
        // A seed equal to 0xA00FFC5F makes the divisor zero and % throws ArithmeticException;
        // unmatched remainders return null.
        switch (opcode % (0xA00FFC5F ^ SeedProvider.seed())) {
            case 1:
                return this.mGuideList;
            case 2:
                return this.mInvoiceServiceName;
            case 3:
                return this.mRegisterInfoList;
            case 4:
                return this.mTermsList;
            case 5:
                // True only for a non-null, non-empty list: null or [] gives false, ["a"] gives
                // true.
                return Boolean.valueOf(this.mGuideList != null && this.mGuideList.size() > 0);
            case 6:
                // size() != 0 is the same test as size() > 0 in the neighbouring cases, since a
                // size is never negative.
                return Boolean.valueOf(this.mRegisterInfoList != null && this.mRegisterInfoList.size() != 0);
            case 7:
                return Boolean.valueOf(this.mTermsList != null && this.mTermsList.size() > 0);
            case 8:
                this.mGuideList = (List) params[0];
                return null;
            case 9:
                this.mInvoiceServiceName = (String) params[0];
                return null;
            case 10:
                this.mRegisterInfoList = (List) params[0];
                return null;
            case 11:
                this.mTermsList = (List) params[0];
                return null;
            case 2144:
                return 0;
            // Writes name, typed registration list, terms via writeList, then guide strings; the
            // Parcel constructor reads them back in this order.
            case 7511:
                ((Parcel) params[0]).writeString(this.mInvoiceServiceName);
                ((Parcel) params[0]).writeTypedList(this.mRegisterInfoList);
                ((Parcel) params[0]).writeList(this.mTermsList);
                ((Parcel) params[0]).writeStringList(this.mGuideList);
                return null;
            default:
                return null;
        }
    }

    public Object invokeRegisterFormAccessor(int opcode, Object... params) {
        return accessRegisterFormField(opcode, params);
    }

    /**
     * Gson uses this constructor, so a missing list key keeps [] rather than null.
     */
    public InvoiceRegisterForm() {
        this.mRegisterInfoList = new ArrayList();
        this.mTermsList = new ArrayList();
        this.mGuideList = new ArrayList();
    }

    /**
     * The empty lists are replaced by whatever the setters store, including null if a caller
     * passes null.
     */
    public InvoiceRegisterForm(String serviceName, List<InvoiceLabelValueBase> registerInfoList, List<InvoiceTerm> termsList, List<String> guideList) {
        this.mRegisterInfoList = new ArrayList();
        this.mTermsList = new ArrayList();
        this.mGuideList = new ArrayList();
        setInvoiceServiceName(serviceName);
        setRegisterInfoList(registerInfoList);
        setTermsList(termsList);
        setGuideList(guideList);
    }

    public InvoiceRegisterForm(Parcel in) {
        this.mRegisterInfoList = new ArrayList();
        this.mTermsList = new ArrayList();
        this.mGuideList = new ArrayList();
        setInvoiceServiceName(in.readString());
        setRegisterInfoList(in.createTypedArrayList(InvoiceLabelValueBase.CREATOR));
        // readList appends into an existing list, so a fresh list is stored first. It then fills
        // whichever list mTermsList holds, resolving element classes with InvoiceTermsLoader's
        // class loader.
        setTermsList(new ArrayList());
        in.readList(this.mTermsList, InvoiceTermsLoader.class.getClassLoader());
        // createStringArrayList returns null for a list written as null, so the guide list can
        // become null here.
        setGuideList(in.createStringArrayList());
    }

    public static final Creator<InvoiceRegisterForm> CREATOR = new InvoiceRegisterFormCreator();
}
