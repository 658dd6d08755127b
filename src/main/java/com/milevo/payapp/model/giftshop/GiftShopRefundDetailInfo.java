/*
 * Carries refund details for a gift shop order: a progress type kept as its raw string and two
 * contact strings, filled by Gson from their JSON keys or by the constructors, and passed as a
 * Parcelable. Accessors, isAutoRefund, describeContents and writeToParcel all route through one
 * private dispatcher keyed by the remainder of a numeric id. The progress type is stored unparsed
 * and turned into an OrderType.REFUND_PROGRESS_TYPE on each read, not when it is set. The parcel
 * write and the Parcel constructor must list the three strings in the same order.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CertificateUtil;
import app.ui.ErrorLogger;
import app.ui.GiftShopRefundDetailInfoCreator;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OrderType;

public class GiftShopRefundDetailInfo implements Parcelable {

    @SerializedName("refundProgressType")
    public String mRefundProgressType;

    @SerializedName("refundContactUs")
    public String mRefundContactUs;

    @SerializedName("refundContactUsTel")
    public String mRefundContactUsTel;

    public GiftShopRefundDetailInfo(){

    }

    public GiftShopRefundDetailInfo(String refundProgressType, String refundContactUs,
                                    String refundContactUsTel) {
        mRefundProgressType = refundProgressType;
        mRefundContactUs = refundContactUs;
        mRefundContactUsTel = refundContactUsTel;
    }

    /**
     * The dispatcher's case 2 parses the stored string on every call; if parsing throws, it logs
     * the error and yields null.
     */
    public OrderType.REFUND_PROGRESS_TYPE getRefundProgressType() {
        return (OrderType.REFUND_PROGRESS_TYPE) dispatchRefundDetailInfo(557982);
    }

    public void setRefundProgressType(String refundProgressType) {
        dispatchRefundDetailInfo(315386, refundProgressType);
    }

    public String getRefundContactUs() {
        return (String) dispatchRefundDetailInfo(727801);
    }

    public void setRefundContactUs(String refundContactUs) {
        dispatchRefundDetailInfo(315384, refundContactUs);
    }

    public void setRefundContactUsTel(String refundContactUsTel) {
        dispatchRefundDetailInfo(545855, refundContactUsTel);
    }

    public boolean isAutoRefund(){
        return (Boolean) dispatchRefundDetailInfo(497333);
    }



    /** internal **/

    public int describeContents() {
        return (Integer) dispatchRefundDetailInfo(1203335);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dispatchRefundDetailInfo(763451, dest, flags);
    }

    /**
     * Reads the three strings in the same order the dispatcher's write case emits them.
     */
    public GiftShopRefundDetailInfo(Parcel in) {
        this.mRefundProgressType = in.readString();
        this.mRefundContactUs = in.readString();
        this.mRefundContactUsTel = in.readString();
    }

    public static final Creator<GiftShopRefundDetailInfo> CREATOR = new GiftShopRefundDetailInfoCreator();

    // Selects the accessor, describeContents or parcel write by the remainder of the id
    private Object dispatchRefundDetailInfo(int id, Object... args) {
        Object result = null;
        // Which case an id reaches depends on the divisor built from the run-time seed; ids that
        // match no case return null.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                result = mRefundContactUs;
                break;
            case 2:
                try {
                    result = OrderType.REFUND_PROGRESS_TYPE.fromString(mRefundProgressType);
                    break;
                } catch (Exception e) {
                    int seed = KeyTable.seed();
                    // The failure is logged with its message and the exception as cause before the
                    // result falls back to null.
                    ErrorLogger.errorWithCause(CertificateUtil.decode("",
                            (short) ((seed | 0x571e) & (~seed | ~22302))), e.getMessage(), e);
                    result = null;
                    break;
                }
            case 3:
                {
                    // Unlike case 2, nothing here catches an exception from fromString, so it
                    // reaches the caller of isAutoRefund.
                    OrderType.REFUND_PROGRESS_TYPE type = OrderType.REFUND_PROGRESS_TYPE.fromString(mRefundProgressType);
                    // The identity check is false for a null type and for every constant other
                    // than AUTO.
                    result = OrderType.REFUND_PROGRESS_TYPE.AUTO == type;
                    break;
                }
            case 4:
                mRefundContactUs = (String) args[0];
                break;
            case 5:
                mRefundContactUsTel = (String) args[0];
                break;
            case 6:
                mRefundProgressType = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // Order must match the Parcel constructor: progress type, contact, then
                    // telephone.
                    parcel.writeString(mRefundProgressType);
                    parcel.writeString(mRefundContactUs);
                    parcel.writeString(mRefundContactUsTel);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards any id and arguments to the dispatcher, so outside code can reach every case.
     */
    public Object invoke(int id, Object... args) {
        return dispatchRefundDetailInfo(id, args);
    }

}
