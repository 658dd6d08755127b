/*
 * Holds the data for closing an invoice service (a service name, contact text, guide text and a
 * list of close kind types), filled by Gson from JSON or passed between Android components as a
 * Parcelable. Every getter, setter, describeContents and writeToParcel hands an integer opcode and
 * any arguments to invokeCloseFormAccessor, which forwards them to the private dispatcher. The
 * dispatcher's switch picks the case that reads, assigns or flattens the fields. The Parcel
 * constructor must read values in the same order the flattening case writes them.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.InvoiceCloseFormCreator;
import app.ui.SeedProvider;

public class InvoiceCloseForm implements Parcelable {

    /**
     * 인보이스 서비스 명.
     */
    @SerializedName("invoiceServiceName")
    public String mInvoiceServiceName;
    /**
     * Gson fills this from the closeKindTypes key; the empty constructor sets nothing, so it stays
     * null when the key is missing.
     */
    @SerializedName("closeKindTypes")
    public List<InvoiceCloseKindType> mInvoiceCloseKindTypeList;
    @SerializedName("contactUs")
    public String mContactUs;
    @SerializedName("guideText")
    public String mGuideText;

    public InvoiceCloseForm() {

    }

    public InvoiceCloseForm(String serviceName, String contactUs, String guide, List<InvoiceCloseKindType> typeList) {
        setInvoiceServiceName(serviceName);
        setContactUs(contactUs);
        setGuideText(guide);
        setInvoiceCloseKindTypeList(typeList);
    }

    /**
     * Reads name, contact, guide, then the typed list; changing this order without changing the
     * flattening case would shift each value into the wrong field.
     */
    public InvoiceCloseForm(Parcel in) {
        setInvoiceServiceName(in.readString());
        setContactUs(in.readString());
        setGuideText(in.readString());
        setInvoiceCloseKindTypeList(in.createTypedArrayList(InvoiceCloseKindType.CREATOR));
    }

    public static final Creator<InvoiceCloseForm> CREATOR = new InvoiceCloseFormCreator();

    public String getInvoiceServiceName() {
        return (String) invokeCloseFormAccessor(330244);
    }

    public void setInvoiceServiceName(String invoiceServiceName) {
        invokeCloseFormAccessor(675848, invoiceServiceName);
    }

    public List<InvoiceCloseKindType> getInvoiceCloseKindTypeList() {
        // Raw cast to List, so the element type is not checked here; a wrong element type shows up
        // only when an element is read.
        return (List) invokeCloseFormAccessor(637443);
    }

    public void setInvoiceCloseKindTypeList(List<InvoiceCloseKindType> invoiceCloseKindTypeList) {
        invokeCloseFormAccessor(92167, invoiceCloseKindTypeList);
    }

    public String getContactUs() {
        return (String) invokeCloseFormAccessor(168961);
    }

    public void setContactUs(String contactUs) {
        invokeCloseFormAccessor(15365, contactUs);
    }

    public String getGuideText() {
        return (String) invokeCloseFormAccessor(245762);
    }

    public void setGuideText(String guideText) {
        invokeCloseFormAccessor(591366, guideText);
    }

    @Override
    public int describeContents() {
        return ((Integer) invokeCloseFormAccessor(455264)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        invokeCloseFormAccessor(268631, dest, Integer.valueOf(flags));
    }

    // Field access is selected by the opcode modulo a value derived from the runtime seed.
    private Object accessCloseFormField(int opcode, Object... params) {
        // SeedProvider.seed() must not equal 0xA00FFC5F, otherwise the divisor is zero and %
        // throws ArithmeticException; an opcode whose remainder matches no case falls to default
        // and yields null.
        switch (opcode % (0xA00FFC5F ^ SeedProvider.seed())) {
            case 1:
                return this.mContactUs;
            case 2:
                return this.mGuideText;
            case 3:
                return this.mInvoiceCloseKindTypeList;
            case 4:
                return this.mInvoiceServiceName;
            case 5:
                this.mContactUs = (String) params[0];
                return null;
            case 6:
                this.mGuideText = (String) params[0];
                return null;
            case 7:
                this.mInvoiceCloseKindTypeList = (List) params[0];
                return null;
            case 8:
                this.mInvoiceServiceName = (String) params[0];
                return null;
            // Boxed Integer 0, so a caller that casts to Integer and unboxes gets 0 instead of a
            // NullPointerException.
            case 2144:
                return 0;
            case 7511:
                ((Parcel) params[0]).writeString(this.mInvoiceServiceName);
                ((Parcel) params[0]).writeString(this.mContactUs);
                ((Parcel) params[0]).writeString(this.mGuideText);
                ((Parcel) params[0]).writeTypedList(this.mInvoiceCloseKindTypeList);
                return null;
            default:
                return null;
        }
    }

    public Object invokeCloseFormAccessor(int opcode, Object... params) {
        return accessCloseFormField(opcode, params);
    }
}
