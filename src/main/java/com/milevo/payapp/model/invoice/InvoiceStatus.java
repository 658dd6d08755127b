/*
 * Pairs an invoice service sequence number with a status string, filled by Gson or carried as a
 * Parcelable. Each accessor passes an opcode through invokeStatusAccessor to the private
 * dispatcher, which reads or assigns the two fields, converts the status, or flattens both into a
 * Parcel.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.InvoiceStatusCodes;
import app.ui.InvoiceStatusCreator;
import app.ui.SeedProvider;

public class InvoiceStatus implements Parcelable {

  @SerializedName("invoiceServiceSeq")
  public int mInvoiceServiceSeq;
  @SerializedName("status")
  public String mStatus;

  public InvoiceStatus() {

  }

  public InvoiceStatus(String status, int invoiceServiceSeq) {

    setStatus(status);
    setInvoiceServiceSeq(invoiceServiceSeq);
  }

  /**
   * Reads the status string and then the int, the same order the flattening case writes them.
   */
  public InvoiceStatus(Parcel in) {
    setStatus(in.readString());
    setInvoiceServiceSeq(in.readInt());
  }

  public static final Creator<InvoiceStatus> CREATOR = new InvoiceStatusCreator();

  public String getStatus() {
    return (String) invokeStatusAccessor(706563);
  }

  public void setStatus(String status) {
    invokeStatusAccessor(721925, status);
  }

  public int getInvoiceServiceSeq() {
    // Unboxes the Integer; a null from the dispatcher throws NullPointerException.
    return ((Integer) invokeStatusAccessor(284161)).intValue();
  }

  public void setInvoiceServiceSeq(int invoiceServiceSeq) {
    invokeStatusAccessor(337924, Integer.valueOf(invoiceServiceSeq));
  }

  public InvoiceStatusCodes.STATUS getStatusCode() {
    return (InvoiceStatusCodes.STATUS) invokeStatusAccessor(453122);
  }

  @Override
  public int describeContents() {
    return ((Integer) invokeStatusAccessor(332384)).intValue();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    invokeStatusAccessor(191831, dest, Integer.valueOf(flags));
  }

  // Field access is selected by the opcode modulo a value derived from the runtime seed.
  private Object accessStatusField(int opcode, Object... params) {
    // A seed equal to 0xA00FFC5F makes the divisor zero and throws ArithmeticException; unmatched
    // remainders return null.
    switch (opcode % (0xA00FFC5F ^ SeedProvider.seed())) {
      case 1:
        return Integer.valueOf(this.mInvoiceServiceSeq);
      case 2:
        // Converted from mStatus on each call rather than stored, so it always follows the latest
        // status string.
        return InvoiceStatusCodes.STATUS.fromString(this.mStatus);
      case 3:
        return this.mStatus;
      case 4:
        this.mInvoiceServiceSeq = ((Integer) params[0]).intValue();
        return null;
      case 5:
        this.mStatus = (String) params[0];
        return null;
      case 2144:
        return 0;
      case 7511:
        ((Parcel) params[0]).writeString(this.mStatus);
        ((Parcel) params[0]).writeInt(this.mInvoiceServiceSeq);
        return null;
      default:
        return null;
    }
  }

  public Object invokeStatusAccessor(int opcode, Object... params) {
    return accessStatusField(opcode, params);
  }
}
