/*
 * Combines an invoice theme with a list of label/value date entries, filled by Gson or carried as
 * a Parcelable. Accessors pass an opcode through invokeThemeAndDateAccessor to the private
 * dispatcher, which reads, assigns or flattens the two fields; the theme is nested as its own
 * Parcelable.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.SeedProvider;
import app.ui.InvoiceThemeAndDateCreator;

public class InvoiceThemeAndDate implements Parcelable {

  @SerializedName("themeInfo")
  public InvoiceTheme mInvoiceTheme;
  @SerializedName("invoiceDateList")
  public List<InvoiceLabelValueBase> mInvoiceDateList;

  public InvoiceThemeAndDate() {

  }

  public InvoiceThemeAndDate(InvoiceTheme t, List<InvoiceLabelValueBase> d) {

    setInvoiceTheme(t);
    setInvoiceDateList(d);
  }

  /**
   * Reads the theme first using InvoiceTheme's class loader, then the typed date list, matching
   * the write order.
   */
  public InvoiceThemeAndDate(Parcel in) {
    setInvoiceTheme((InvoiceTheme) in.readParcelable(InvoiceTheme.class.getClassLoader()));
    setInvoiceDateList(in.createTypedArrayList(InvoiceLabelValueBase.CREATOR));
  }

  public static final Creator<InvoiceThemeAndDate> CREATOR = new InvoiceThemeAndDateCreator();

  public InvoiceTheme getInvoiceTheme() {
    return (InvoiceTheme) invokeThemeAndDateAccessor(399362);
  }

  public void setInvoiceTheme(InvoiceTheme invoiceTheme) {
    invokeThemeAndDateAccessor(353284, invoiceTheme);
  }

  public List<InvoiceLabelValueBase> getInvoiceDateList() {
    return (List) invokeThemeAndDateAccessor(353281);
  }

  public void setInvoiceDateList(List<InvoiceLabelValueBase> invoiceDateList) {
    invokeThemeAndDateAccessor(353283, invoiceDateList);
  }

  @Override
  public int describeContents() {
    return ((Integer) invokeThemeAndDateAccessor(355424)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    invokeThemeAndDateAccessor(406871, dest, Integer.valueOf(flags));
  }

  // Field access is selected by the opcode modulo a value derived from the runtime seed.
  private Object accessThemeAndDateField(int opcode, Object... params) {
    // A seed equal to 0xA00FFC5F makes the divisor zero; unmatched remainders return null.
    switch (opcode % (0xA00FFC5F ^ SeedProvider.seed())) {
      case 1:
        // A null list yields a new empty ArrayList that is not stored, so items added to it are
        // lost and each such call returns a different list.
        if (this.mInvoiceDateList == null) {
          return new ArrayList();
        }
        return mInvoiceDateList;
      case 2:
        return this.mInvoiceTheme;
      case 3:
        this.mInvoiceDateList = (List) params[0];
        return null;
      case 4:
        this.mInvoiceTheme = (InvoiceTheme) params[0];
        return null;
      case 2144:
        return 0;
      // params[1] carries the writeToParcel flags, which are passed on to writeParcelable for the
      // nested theme.
      case 7511:
        ((Parcel) params[0]).writeParcelable(this.mInvoiceTheme, ((Integer) params[1]).intValue());
        ((Parcel) params[0]).writeTypedList(this.mInvoiceDateList);
        return null;
      default:
        return null;
    }
  }

  public Object invokeThemeAndDateAccessor(int opcode, Object... params) {
    return accessThemeAndDateField(opcode, params);
  }
}
