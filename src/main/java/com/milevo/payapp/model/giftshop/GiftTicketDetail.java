/*
 * Detail of one gift ticket, filled by Gson from the JSON names on its fields and passed between
 * screens as a Parcelable. Four of the Yn strings have boolean getters that compare with "Y". The
 * extra-feature flags decide which of the reservation, time-limit or subscription blocks governs
 * use: getValidationTarget picks one, and isActive and getUsableDate ask that block for validity
 * and a message. The Parcel constructor and writeToParcel share one field order, so a field added
 * to one must be added to the other at the same place.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.GiftTicketDetailCreator;
import app.ui.OrderType;
import app.ui.ValidationTarget;

public class GiftTicketDetail implements Parcelable {

    /**
     * Only this exact, case-sensitive value counts as true; a lowercase y, null or any other value
     * reads as false.
     */
    private static final String YES = "Y";

    @SerializedName("ticketId")
    public String mTicketId;
    @SerializedName("ticketStat")
    public String mTicketState;
    @SerializedName("serialNo")
    public String mSerialNo;
    @SerializedName("pinNo")
    public String mPinNo;
    /**
     * A plain int, so a value absent from the JSON leaves 0.
     */
    @SerializedName("balanceAmount")
    public int mBalanceAmount;
    @SerializedName("senderName")
    public String mSenderName;
    @SerializedName("senderTelNoEnc")
    public String mSenderTelNoEnc;
    @SerializedName("giftMessage")
    public String mGiftMessage;
    @SerializedName("expiredYn")
    public String mExpireYn;
    @SerializedName("refundableYn")
    public String mRefundableYn;
    @SerializedName("refundRequestableYn")
    public String mRefundRequestableYn;
    @SerializedName("offlinePaymentYn")
    public String mOfflinePaymentYn;
    @SerializedName("cancelableYn")
    public String cancelableYn;
    @SerializedName("deadlineYn")
    public String mDeadlineYn;
    @SerializedName("barcodeExpsYn")
    public String mBarcodeExpsYn;
    @SerializedName("useConfirmShowYn")
    public String mUseConfirmShowYn;
    @SerializedName("ticketDownloadBtnExpsYn")
    public String mTicketDownloadBtnExpsYn;
    @SerializedName("validityExtensionYn")
    public String mValidityExtensionYn;
    @SerializedName("validityExtensionBtnExpsYn")
    public String mValidityExtensionBtnExpsYn;
    @SerializedName("nextValidityEndYmdt")
    public String mNextValidateEndDate;
    @SerializedName("rejectYmdt")
    public String mRejectDate;
    @SerializedName("rejectReason")
    public String mRejectReason;
    @SerializedName("admissionNo")
    public String mAdmissionNo;
    @SerializedName("admissionYmdt")
    public String mAdmissionYmdt;
    @SerializedName("admissionPgName")
    public String mAdmissionPgName;
    @SerializedName("admissionMerchantName")
    public String mAdmissionMerchantName;
    @SerializedName("admissionTelNo")
    public String mAdmissionTelNo;
    /**
     * getProductDetail, getBrandInfo and getBiInfo all return this same object.
     */
    @SerializedName("productDetail")
    public GiftShopProductDetail mProductDetail;
    @SerializedName("refundDetailInfo")
    public GiftShopRefundDetailInfo mRefundDetailInfo;
    @SerializedName("extraFeature")
    public GiftShopExtraFeature mExtraFeature;
    @SerializedName("reservationInfo")
    public ReservationInfo mReservationInfo;
    @SerializedName("timeLimitInfo")
    public TimeLimitInfo mTimeLimitInfo;
    @SerializedName("subscriptionInfo")
    public SubscriptionInfo mSubscriptionInfo;

    /**
     * Android locates this by the field name CREATOR; reading from a Parcel is delegated to
     * GiftTicketDetailCreator.
     */
    public static final Creator<GiftTicketDetail> CREATOR = new GiftTicketDetailCreator();

    /**
     * Used when an instance is built without a Parcel, for example by Gson; every field starts as
     * null, and the balance starts at 0.
     */
    public GiftTicketDetail() {
    }

    /**
     * Reads in writeToParcel's exact order. mSenderTelNoEnc comes last, after the six nested
     * parcelables, not where it is declared, and a mismatch would shift every later field. Each
     * nested block is rebuilt with its own class's loader.
     */
    public GiftTicketDetail(Parcel in) {
        mTicketId = in.readString();
        mTicketState = in.readString();
        mSerialNo = in.readString();
        mPinNo = in.readString();
        mBalanceAmount = in.readInt();
        mSenderName = in.readString();
        mGiftMessage = in.readString();
        mExpireYn = in.readString();
        mRefundableYn = in.readString();
        mRefundRequestableYn = in.readString();
        mOfflinePaymentYn = in.readString();
        cancelableYn = in.readString();
        mDeadlineYn = in.readString();
        mBarcodeExpsYn = in.readString();
        mUseConfirmShowYn = in.readString();
        mTicketDownloadBtnExpsYn = in.readString();
        mValidityExtensionYn = in.readString();
        mValidityExtensionBtnExpsYn = in.readString();
        mNextValidateEndDate = in.readString();
        mRejectDate = in.readString();
        mRejectReason = in.readString();
        mAdmissionNo = in.readString();
        mAdmissionYmdt = in.readString();
        mAdmissionPgName = in.readString();
        mAdmissionMerchantName = in.readString();
        mAdmissionTelNo = in.readString();
        mProductDetail = in.readParcelable(GiftShopProductDetail.class.getClassLoader());
        mRefundDetailInfo = in.readParcelable(GiftShopRefundDetailInfo.class.getClassLoader());
        mExtraFeature = in.readParcelable(GiftShopExtraFeature.class.getClassLoader());
        mReservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
        mTimeLimitInfo = in.readParcelable(TimeLimitInfo.class.getClassLoader());
        mSubscriptionInfo = in.readParcelable(SubscriptionInfo.class.getClassLoader());
        mSenderTelNoEnc = in.readString();
    }

    /**
     * Parsed from mTicketState on every call; nothing is cached.
     */
    public OrderType.TICKET_STATE getTicketStatus() {
        return OrderType.TICKET_STATE.fromString(mTicketState);
    }

    public GiftShopProductDetail getProductDetail() {
        return mProductDetail;
    }

    public GiftShopProductDetail getBrandInfo() {
        return mProductDetail;
    }

    public GiftShopProductDetail getBiInfo() {
        return mProductDetail;
    }

    public String getSender() {
        return mSenderName;
    }

    public String getRejectDate() {
        return mRejectDate;
    }

    public String getRejectReason() {
        return mRejectReason;
    }

    /**
     * These four checks use YES.equals, so a null field gives false without a separate null check.
     */
    public boolean isExpired() {
        return YES.equals(mExpireYn);
    }

    public boolean isRefundable() {
        return YES.equals(mRefundableYn);
    }

    public boolean canRequestRefund() {
        return YES.equals(mRefundRequestableYn);
    }

    public boolean isOfflinePaymentAvailable() {
        return YES.equals(mOfflinePaymentYn);
    }

    /**
     * True when any of the three flags is set, even if that flag's block is null. For example,
     * mReservationType true with mReservationInfo null gives true here, while getValidationTarget
     * skips the reservation step and may return null.
     */
    public boolean needsUsageCheck() {
        return mExtraFeature != null && (mExtraFeature.mReservationType || mExtraFeature.mTimeLimitType || mExtraFeature.mSubscriptionType);
    }

    // 예약권, 시간제한권, 정기권 순으로 사용 중인 부가 정보를 반환
    public ValidationTarget getValidationTarget() {
        // Without extra-feature flags no block applies, whatever info blocks arrived.
        if (mExtraFeature == null) {
            return null;
        }
        // A set flag whose block is null falls through to the next check rather than ending the
        // search.
        if (mExtraFeature.mReservationType && mReservationInfo != null) {
            return mReservationInfo;
        }
        if (mExtraFeature.mTimeLimitType && mTimeLimitInfo != null) {
            return mTimeLimitInfo;
        }
        if (mExtraFeature.mSubscriptionType && mSubscriptionInfo != null) {
            return mSubscriptionInfo;
        }
        return null;
    }

    /**
     * No target counts as active, so tickets without flags, or without the matching block, are
     * active. For example, with only mTimeLimitType set and mTimeLimitInfo present, this returns
     * mTimeLimitInfo.isValid().
     */
    public boolean isActive() {
        ValidationTarget target = getValidationTarget();
        return target == null || target.isValid();
    }

    /**
     * Returns an empty string, never null, when there is no target; otherwise it returns the
     * chosen block's message.
     */
    public String getUsableDate() {
        ValidationTarget target = getValidationTarget();
        return target == null ? "" : target.getMessage();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested blocks go through writeParcelable, which also writes the class name, so a null block
     * reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTicketId);
        dest.writeString(mTicketState);
        dest.writeString(mSerialNo);
        dest.writeString(mPinNo);
        dest.writeInt(mBalanceAmount);
        dest.writeString(mSenderName);
        dest.writeString(mGiftMessage);
        dest.writeString(mExpireYn);
        dest.writeString(mRefundableYn);
        dest.writeString(mRefundRequestableYn);
        dest.writeString(mOfflinePaymentYn);
        dest.writeString(cancelableYn);
        dest.writeString(mDeadlineYn);
        dest.writeString(mBarcodeExpsYn);
        dest.writeString(mUseConfirmShowYn);
        dest.writeString(mTicketDownloadBtnExpsYn);
        dest.writeString(mValidityExtensionYn);
        dest.writeString(mValidityExtensionBtnExpsYn);
        dest.writeString(mNextValidateEndDate);
        dest.writeString(mRejectDate);
        dest.writeString(mRejectReason);
        dest.writeString(mAdmissionNo);
        dest.writeString(mAdmissionYmdt);
        dest.writeString(mAdmissionPgName);
        dest.writeString(mAdmissionMerchantName);
        dest.writeString(mAdmissionTelNo);
        dest.writeParcelable(mProductDetail, flags);
        dest.writeParcelable(mRefundDetailInfo, flags);
        dest.writeParcelable(mExtraFeature, flags);
        dest.writeParcelable(mReservationInfo, flags);
        dest.writeParcelable(mTimeLimitInfo, flags);
        dest.writeParcelable(mSubscriptionInfo, flags);
        dest.writeString(mSenderTelNoEnc);
    }
}
