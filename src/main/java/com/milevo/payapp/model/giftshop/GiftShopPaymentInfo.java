/*
 * Holds the payment breakdown of a gift shop order and carries it between Android components as a
 * Parcelable. Gson fills the fields from the JSON keys in the annotations, or callers fill them
 * through the full constructor or the setters. The Parcel constructor and writeToParcel must walk
 * the fields in the same order. The two date getters pass the same raw orderYmdt string to
 * StringUtils2, one formatting it as a date and one as a date and time.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopPaymentInfoCreator;
import app.ui.StringUtils2;

public class GiftShopPaymentInfo
        implements Parcelable
{
    @SerializedName("orderYmdt")
    public String mOrderYmdt;
    @SerializedName("totalPaymentAmount")
    public int mTotalPaymentAmount;
    @SerializedName("generalPaymentAmount")
    public int mGeneralPaymentAmount;
    @SerializedName("paycoPointAmount")
    public int mPaycoPointAmount;
    @SerializedName("couponDiscountAmount")
    public int mCouponDiscountAmount;
    @SerializedName("paycoPointDiscountAmount")
    public int mPaycoPointDiscountAmount;
    @SerializedName("pgName")
    public String mPgName;
    @SerializedName("pgGroupName")
    public String mPgGroupName;
    @SerializedName("paycoPointAcmAmount")
    public int mPaycoPointAcmAmount;

    /**
     * Android finds the Parcel reader for this class through this field, which is a
     * GiftShopPaymentInfoCreator instance.
     */
    public static final Creator<GiftShopPaymentInfo> CREATOR = new GiftShopPaymentInfoCreator();

    /**
     * Leaves every amount at 0 and both PG names and orderYmdt null until they are set.
     */
    public GiftShopPaymentInfo()
    {

    }

    /**
     * Reads one string, five ints, two strings, then one int, in the order writeToParcel writes
     * them; moving a line on only one side shifts every later value into the wrong field.
     */
    public GiftShopPaymentInfo(Parcel in)
    {
        mOrderYmdt = in.readString();
        mTotalPaymentAmount = in.readInt();
        mGeneralPaymentAmount = in.readInt();
        mPaycoPointAmount = in.readInt();
        mCouponDiscountAmount = in.readInt();
        mPaycoPointDiscountAmount = in.readInt();
        mPgName = in.readString();
        mPgGroupName = in.readString();
        mPaycoPointAcmAmount = in.readInt();
    }

    /**
     * Arguments map by position: couponDisCountAmount fills mCouponDiscountAmount and
     * paycoPointDiusCountAmount fills mPaycoPointDiscountAmount.
     */
    public GiftShopPaymentInfo(String orderYmdt,
                               int totalPaymentAmount,
                               int generalPaymentAmount,
                               int paycoPointAmount,
                               int couponDisCountAmount,
                               int paycoPointDiusCountAmount,
                               String pgName,
                               String pgGroupName,
                               int paycoPointAcmAmount)
    {
        mOrderYmdt = orderYmdt;
        mTotalPaymentAmount = totalPaymentAmount;
        mGeneralPaymentAmount = generalPaymentAmount;
        mPaycoPointAmount = paycoPointAmount;
        mCouponDiscountAmount = couponDisCountAmount;
        mPaycoPointDiscountAmount = paycoPointDiusCountAmount;
        mPgName = pgName;
        mPgGroupName = pgGroupName;
        mPaycoPointAcmAmount = paycoPointAcmAmount;
    }

    /**
     * Formats the same stored string as getOrderYmdt, but as a date and time rather than a date
     * only.
     */
    public String getOrderYmdtTime()
    {
        return StringUtils2.formatDateTime(mOrderYmdt);
    }

    public String getOrderYmdt()
    {
        return StringUtils2.formatDate(mOrderYmdt);
    }

    /**
     * The coupon discount is the only amount with a getter here; other amounts are read from their
     * public fields.
     */
    public int getCouponDiscountAmount()
    {
        return mCouponDiscountAmount;
    }

    public void setTotalPaymentAmount(int totalPaymentAmount)
    {
        mTotalPaymentAmount = totalPaymentAmount;
    }

    public void setGeneralPaymentAmount(int generalPaymentAmount)
    {
        mGeneralPaymentAmount = generalPaymentAmount;
    }

    public void setPaycoPointAmount(int paycoPointAmount)
    {
        mPaycoPointAmount = paycoPointAmount;
    }

    public void setCouponDiscountAmount(int couponDiscountAmount)
    {
        mCouponDiscountAmount = couponDiscountAmount;
    }

    public void setPaycoPointDiscountAmount(int paycoPointDiscountAmount)
    {
        mPaycoPointDiscountAmount = paycoPointDiscountAmount;
    }

    public void setPgGroupName(String pgGroupName)
    {
        mPgGroupName = pgGroupName;
    }

    public void setPgName(String pgName)
    {
        mPgName = pgName;
    }

    public void setPaycoPointAcmAmount(int paycoPointAcmAmount)
    {
        mPaycoPointAcmAmount = paycoPointAcmAmount;
    }

    /**
     * Stores the raw string unformatted; formatting happens only in the two getters.
     */
    public void setOrderYmdt(String orderYmdt) {
        mOrderYmdt = orderYmdt;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor: orderYmdt, the five amounts,
     * pgName, pgGroupName, then the accumulated point amount.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mOrderYmdt);
        dest.writeInt(mTotalPaymentAmount);
        dest.writeInt(mGeneralPaymentAmount);
        dest.writeInt(mPaycoPointAmount);
        dest.writeInt(mCouponDiscountAmount);
        dest.writeInt(mPaycoPointDiscountAmount);
        dest.writeString(mPgName);
        dest.writeString(mPgGroupName);
        dest.writeInt(mPaycoPointAcmAmount);
    }
}
