/*
 * A top event banner row with an id, a banner image URL and a target URL, mapped to the JSON names
 * id, bannerImageUrl and url through Gson annotations. Its height follows the screen width at a
 * fixed 337/1080 ratio, and it can be written to and rebuilt from a Parcel. The accessors,
 * describeContents and writeToParcel send codes to dispatchTopEvent. Codes it does not handle go
 * to TargetCouponItemBase.dispatch.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

import app.ui.ByteUtils4;
import app.ui.CouponCollectionType;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.SecureSeed;
import app.ui.TargetCouponTopEventCreator;

public class TargetCouponItemTopEvent extends TargetCouponItemBase {
    public static final String TAG;
    public static final Parcelable.Creator<TargetCouponItemTopEvent> CREATOR;

    @Expose
    @SerializedName("id")
    public String mId;

    @Expose
    @SerializedName("bannerImageUrl")
    public String mBannerImageUrl;

    @Expose
    @SerializedName("url")
    public String mUrl;

    static {
        int seed = SecureSeed.seed();
        TAG = ByteUtils4.decrypt("", (short) ((seed | 0x225) & (~seed | ~549)));
        CREATOR = new TargetCouponTopEventCreator();
    }

    public TargetCouponItemTopEvent(){
        mType = CouponCollectionType.LIST_ITEM_TYPE.TOP_EVENT.getListItemName();
        // The height multiplies before the int division. Example: with a width of 1080 and roundPx
        // returning 120 for 40F and 24 for 8F, 960 * 337 = 323520, divided by 1080 truncates to
        // 299, plus 24 gives 323.
        mHeight = ((DensityUtil.getScreenWidth(PaycoApplication.instance) - DensityUtil.roundPx(40F)) * 337 / 1080) + DensityUtil.roundPx(8F);
    }

    /**
     * Field reads must follow the same order as the writes in the 11391 case, since Parcel values
     * are read back by position.
     */
    public TargetCouponItemTopEvent(Parcel in) {
        mId = in.readString();
        mBannerImageUrl = in.readString();
        mUrl = in.readString();
        mType = in.readString();
        mImpressionTrackingUrl = in.readString();
        mClickTrackingUrl = in.readString();
        mHeight = in.readInt();
        mAppearedToScreen = in.readByte() != 0;
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public String getId() {
        return (String) dispatchTopEvent(691420, new Object[0]);
    }

    public void setId(String id) {
        dispatchTopEvent(703552, id);
    }

    public void setUrl(String url) {
        dispatchTopEvent(121313, url);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchTopEvent(1106295, new Object[0]);
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        dispatchTopEvent(861241, bannerImageUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchTopEvent(181211, dest, flags);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchTopEvent(i, objects);
    }

    // Routes an operation code to the matching accessor; unknown codes go to the parent.
    private Object dispatchTopEvent(int i, Object... objects) {
        Object obj = null;
        int key = i % (0x586c8949 ^ MersenneRandom.seed());
        switch (key) {
            // Only the id has a getter case here; the two URL cases only store.
            case 10:
                obj = this.mId;
                break;
            case 11:
                this.mBannerImageUrl = (String) objects[0];
                break;
            case 12:
                this.mId = (String) objects[0];
                break;
            case 13:
                this.mUrl = (String) objects[0];
                break;
            case 2465:
                obj = 0;
                break;
            // Expects objects[0] as the Parcel and objects[1] as the Integer flags; the appeared
            // flag goes out as one byte, 1 for true and 0 for false.
            case 11391: {
                Parcel parcel2 = (Parcel) objects[0];
                super.writeToParcel(parcel2, (Integer) objects[1]);
                parcel2.writeString(this.mId);
                parcel2.writeString(this.mBannerImageUrl);
                parcel2.writeString(this.mUrl);
                parcel2.writeString(this.mType);
                parcel2.writeString(this.mImpressionTrackingUrl);
                parcel2.writeString(this.mClickTrackingUrl);
                parcel2.writeInt(this.mHeight);
                parcel2.writeByte(this.mAppearedToScreen ? (byte) 1 : (byte) 0);
                parcel2.writeString(this.gaCategory);
                parcel2.writeString(this.gaAction);
                parcel2.writeString(this.gaLabel);
                break;
            }
            default:
                return super.dispatch(key, objects);
        }
        return obj;
    }

}
