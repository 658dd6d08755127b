/*
 * Holds the label/value items and guide strings for a waiting invoice, filled by Gson or carried
 * as a Parcelable. Accessors pass an opcode through invokeWaitingFormAccessor to the private
 * dispatcher, which reads, assigns or flattens the two lists.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.InvoiceWaitingFormCreator;
import app.ui.SeedProvider;

public class InvoiceWaitingForm implements Parcelable {

  @SerializedName("invoiceInfoList")
  public List<InvoiceLabelValueBase> mInvoiceInfoList;
  @SerializedName("guideList")
  public List<String> mGuideList;

  /**
   * Gson uses this constructor, so a missing key leaves an empty list rather than null.
   */
  public InvoiceWaitingForm() {
    this.mInvoiceInfoList = new ArrayList();
    this.mGuideList = new ArrayList();
  }

  /**
   * The setters replace the empty lists and store null if null is passed.
   */
  public InvoiceWaitingForm(List<InvoiceLabelValueBase> infoList, List<String> guideList) {
    this.mInvoiceInfoList = new ArrayList();
    this.mGuideList = new ArrayList();
    setInvoiceInfoList(infoList);
    setGuideList(guideList);
  }

  public InvoiceWaitingForm(Parcel in) {
    this.mInvoiceInfoList = new ArrayList();
    this.mGuideList = new ArrayList();
    // createTypedArrayList and createStringArrayList return null for a list written as null, so
    // either field can end up null despite the defaults above.
    setInvoiceInfoList(in.createTypedArrayList(InvoiceLabelValueBase.CREATOR));
    setGuideList(in.createStringArrayList());
  }

  public List<InvoiceLabelValueBase> getInvoiceInfoList() {
    return (List) invokeWaitingFormAccessor(560642);
  }

  public void setInvoiceInfoList(List<InvoiceLabelValueBase> invoiceInfoList) {
    invokeWaitingFormAccessor(460804, invoiceInfoList);
  }

  public List<String> getGuideList() {
    return (List) invokeWaitingFormAccessor(84481);
  }

  public void setGuideList(List<String> guideList) {
    invokeWaitingFormAccessor(583683, guideList);
  }

  @Override
  public int describeContents() {
    return ((Integer) invokeWaitingFormAccessor(340064)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    invokeWaitingFormAccessor(767831, dest, Integer.valueOf(flags));
  }

  public static final Creator<InvoiceWaitingForm> CREATOR = new InvoiceWaitingFormCreator();

  // Field access is selected by the opcode modulo a value derived from the runtime seed.
  private Object accessWaitingFormField(int opcode, Object... params) {
    // A seed equal to 0xA00FFC5F makes the divisor zero and % throws ArithmeticException;
    // remainders with no case return null.
    switch (opcode % (0xA00FFC5F ^ SeedProvider.seed())) {
      case 1:
        return this.mGuideList;
      case 2:
        return this.mInvoiceInfoList;
      case 3:
        this.mGuideList = (List) params[0];
        return null;
      case 4:
        this.mInvoiceInfoList = (List) params[0];
        return null;
      case 2144:
        return 0;
      // Writes the typed list before the strings, the order the Parcel constructor reads them.
      case 7511:
        ((Parcel) params[0]).writeTypedList(this.mInvoiceInfoList);
        ((Parcel) params[0]).writeStringList(this.mGuideList);
        return null;
      default:
        return null;
    }
  }

  public Object invokeWaitingFormAccessor(int opcode, Object... params) {
    return accessWaitingFormField(opcode, params);
  }
}
