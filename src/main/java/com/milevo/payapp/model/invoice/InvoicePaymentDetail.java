/*
 * Describes one invoice payment (whether it is terminated, its title, date, amount, a detail view
 * address, label/value items and notice strings), loaded by Gson and moved between Android
 * components as a Parcelable. Each public accessor, describeContents and writeToParcel passes an
 * opcode, plus any boxed argument, through invokePaymentDetailAccessor to the private dispatcher,
 * whose switch reads, assigns or flattens the fields. Primitives are boxed on the way in and
 * unboxed on the way out, so a null result from the dispatcher becomes a NullPointerException in
 * isTerminated, getPaymentAmount and describeContents.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.InvoicePaymentDetailCreator;
import app.ui.SeedProvider;

public class InvoicePaymentDetail implements Parcelable {

  @SerializedName("terminated")
  public boolean mTerminated;
  @SerializedName("title")
  public String mTitle;
  @SerializedName("paymentDate")
  public String mPaymentDate;
  /**
   * Plain int, so it stays 0 when Gson finds no paymentAmount key.
   */
  @SerializedName("paymentAmount")
  public int mPaymentAmount;
  @SerializedName("url")
  public String mDetailViewUrl;
  @SerializedName("invoiceItemList")
  public List<InvoiceLabelValueBase> mInvoiceItemList;
  @SerializedName("noticeList")
  public List<String> mNoticeList;

  public InvoicePaymentDetail() {
  }

  /**
   * Each argument goes through its setter, so construction assigns fields through the dispatcher
   * just like later set calls.
   */
  public InvoicePaymentDetail(boolean terminated, String title,
      String date, int amount, String viewUrl,
      List<InvoiceLabelValueBase> itemList, List<String> notice) {

    setTerminated(terminated);
    setTitle(title);
    setPaymentDate(date);
    setPaymentAmount(amount);
    setDetailViewUrl(viewUrl);
    setInvoiceItemList(itemList);
    setNoticeList(notice);
  }

  /**
   * Order is byte, title, date, int amount, url, typed list, string list, the same order the
   * flattening case writes; any non-zero byte reads as true.
   */
  public InvoicePaymentDetail(Parcel in) {
    setTerminated(in.readByte() != 0);
    setTitle(in.readString());
    setPaymentDate(in.readString());
    setPaymentAmount(in.readInt());
    setDetailViewUrl(in.readString());
    setInvoiceItemList(in.createTypedArrayList(InvoiceLabelValueBase.CREATOR));
    setNoticeList(in.createStringArrayList());
  }

  public boolean isTerminated() {
    // Casting the Object to boolean unboxes a Boolean; a null result throws NullPointerException.
    return (boolean) invokePaymentDetailAccessor(614407);
  }

  public void setTerminated(boolean terminated) {
    invokePaymentDetailAccessor(384013, Boolean.valueOf(terminated));
  }

  public String getTitle() {
    return (String) invokePaymentDetailAccessor(399366);
  }

  public void setTitle(String title) {
    invokePaymentDetailAccessor(99854, title);
  }

  public String getPaymentDate() {
    return (String) invokePaymentDetailAccessor(583685);
  }

  public void setPaymentDate(String paymentDate) {
    invokePaymentDetailAccessor(23052, paymentDate);
  }

  public int getPaymentAmount() {
    return ((Integer) invokePaymentDetailAccessor(384004)).intValue();
  }

  public void setPaymentAmount(int paymentAmount) {
    // The int is boxed to fit the Object varargs; the dispatcher unboxes it again with intValue.
    invokePaymentDetailAccessor(522251, Integer.valueOf(paymentAmount));
  }

  public List<InvoiceLabelValueBase> getInvoiceItemList() {
    return (List) invokePaymentDetailAccessor(168962);
  }

  public void setInvoiceItemList(List<InvoiceLabelValueBase> invoiceItemList) {
    invokePaymentDetailAccessor(76809, invoiceItemList);
  }

  public List<String> getNoticeList() {
    return (List) invokePaymentDetailAccessor(69123);
  }

  public void setNoticeList(List<String> noticeList) {
    invokePaymentDetailAccessor(721930, noticeList);
  }

  public String getDetailViewUrl() {
    return (String) invokePaymentDetailAccessor(737281);
  }

  public void setDetailViewUrl(String detailViewUrl) {
    invokePaymentDetailAccessor(230408, detailViewUrl);
  }

  @Override
  public int describeContents() {
    return ((Integer) invokePaymentDetailAccessor(194144)).intValue();
  }

  public static final Creator<InvoicePaymentDetail> CREATOR = new InvoicePaymentDetailCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    invokePaymentDetailAccessor(575831, dest, Integer.valueOf(flags));
  }

  // Field access is selected by the opcode modulo a value derived from the runtime seed.
  private Object accessPaymentDetailField(int opcode, Object... params) {
    // A seed equal to 0xA00FFC5F would make the divisor zero and throw ArithmeticException;
    // remainders with no matching case reach default and return null.
    switch (opcode % (0xA00FFC5F ^ SeedProvider.seed())) {
      case 1:
        return this.mDetailViewUrl;
      case 2:
        return this.mInvoiceItemList;
      case 3:
        return this.mNoticeList;
      case 4:
        return Integer.valueOf(this.mPaymentAmount);
      case 5:
        return this.mPaymentDate;
      case 6:
        return this.mTitle;
      case 7:
        return Boolean.valueOf(this.mTerminated);
      case 8:
        this.mDetailViewUrl = (String) params[0];
        return null;
      case 9:
        this.mInvoiceItemList = (List) params[0];
        return null;
      case 10:
        this.mNoticeList = (List) params[0];
        return null;
      case 11:
        // Unboxing throws NullPointerException if params[0] is null.
        this.mPaymentAmount = ((Integer) params[0]).intValue();
        return null;
      case 12:
        this.mPaymentDate = (String) params[0];
        return null;
      case 13:
        this.mTerminated = ((Boolean) params[0]).booleanValue();
        return null;
      case 14:
        this.mTitle = (String) params[0];
        return null;
      case 2144:
        return 0;
      // Terminated is written as a byte: true becomes 1, which the Parcel constructor turns back
      // into true. The flags passed in params[1] are not used here.
      case 7511:
        ((Parcel) params[0]).writeByte(mTerminated ? (byte) 1 : (byte) 0);
        ((Parcel) params[0]).writeString(this.mTitle);
        ((Parcel) params[0]).writeString(this.mPaymentDate);
        ((Parcel) params[0]).writeInt(this.mPaymentAmount);
        ((Parcel) params[0]).writeString(this.mDetailViewUrl);
        ((Parcel) params[0]).writeTypedList(this.mInvoiceItemList);
        ((Parcel) params[0]).writeStringList(this.mNoticeList);
        return null;
      default:
        return null;
    }
  }

  public Object invokePaymentDetailAccessor(int opcode, Object... params) {
    return accessPaymentDetailField(opcode, params);
  }
}
