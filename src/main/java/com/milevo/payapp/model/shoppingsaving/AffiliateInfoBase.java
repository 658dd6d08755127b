/*
 * Carries the logo image URL, maximum saving rate, link URL and rate prefix shared by affiliate
 * entries, mapped by Gson and sent as a Parcelable. Accessors, describeContents and writeToParcel
 * all call one private switch whose case comes from the code reduced modulo a key built from
 * MersenneRandom.nextInt() on each call; unmatched codes return null. The parcel order is logo
 * URL, rate, link URL, prefix, and AffiliateInfo writes and reads these four before its own
 * fields.
 */
package com.milevo.payapp.model.shoppingsaving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AffiliateInfoBaseCreator;
import app.ui.MersenneRandom;
import app.ui.StringUtils2;

public class AffiliateInfoBase implements Parcelable {
   @SerializedName("ratePrefix")
   public String mRatePrefix;
   @SerializedName("maxSavingRate")
   public float mMaxSavingRate;
   @SerializedName("linkUrl")
   public String mLinkUrl;
   /**
    * The JSON key mallBiImageUrl differs from the field name; Gson matches on the annotation, not
    * on mLogoImageUrl.
    */
   @SerializedName("mallBiImageUrl")
   public String mLogoImageUrl;
   public static final Parcelable.Creator<AffiliateInfoBase> CREATOR = new AffiliateInfoBaseCreator();

   /**
    * Used by Gson and implicitly by AffiliateInfo's no-argument constructor; all four fields start
    * as null or 0.
    */
   public AffiliateInfoBase() {
   }

   /**
    * Reads the four fields in the order the parcel-writing branch writes them; subclasses call it
    * before reading their own fields.
    */
   public AffiliateInfoBase(Parcel parcel) {
      this.mLogoImageUrl = parcel.readString();
      this.mMaxSavingRate = parcel.readFloat();
      this.mLinkUrl = parcel.readString();
      this.mRatePrefix = parcel.readString();
   }

   public AffiliateInfoBase(String mLogoImageUrl, float mMaxSavingRate, String mLinkUrl, String mRatePrefix) {
      this.mLogoImageUrl = mLogoImageUrl;
      this.mMaxSavingRate = mMaxSavingRate;
      this.mLinkUrl = mLinkUrl;
      this.mRatePrefix = mRatePrefix;
   }

    // Reads or writes a field selected by the code, reduced modulo a runtime key.
    private Object dispatchBaseField(int fieldCode, Object... args) {
        // A new MersenneRandom value sets the divisor on each call, so codes forwarded from
        // AffiliateInfo are reduced once more here.
        switch (fieldCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return mLinkUrl;
            case 2:
                return mLogoImageUrl;
            case 3:
                return mMaxSavingRate;
            case 4:
                return mRatePrefix;
            case 5:
                // The emptiness test is left to StringUtils2.isEmpty on the prefix.
                boolean hasPrefix = !StringUtils2.isEmpty(mRatePrefix);
                return hasPrefix;
            case 6:
                mLinkUrl = (String) args[0];
                return null;
            case 7:
                mLogoImageUrl = (String) args[0];
                return null;
            case 8:
                // setMaxSavingRate autoboxes its float, so args[0] must be a Float; a Double would
                // throw ClassCastException.
                mMaxSavingRate = ((Float) args[0]).floatValue();
                return null;
            case 9:
                mRatePrefix = (String) args[0];
                return null;
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();  // flags (unused)
                // This order must match the Parcel constructor, and AffiliateInfo appends its own
                // fields right after these four.
                dest.writeString(mLogoImageUrl);
                dest.writeFloat(mMaxSavingRate);
                dest.writeString(mLinkUrl);
                dest.writeString(mRatePrefix);
                return null;
            default:
                return null;
        }
    }

   public void setLogoImageUrl(String value) {
      this.dispatchBaseField(157696, value);
   }

   public void setMaxSavingRate(float value) {
      this.dispatchBaseField(327518, value);
   }

   public String getLogoImageUrl() {
      return (String)this.dispatchBaseField(388162, new Object[0]);
   }

   @Override
   public int describeContents() {
      return ((Integer)this.dispatchBaseField(681745, new Object[0])).intValue();
   }

   public void setLinkUrl(String value) {
      this.dispatchBaseField(1079579, value);
   }

   public boolean hasRatePrefix() {
      // Unboxes a Boolean; a null dispatch result throws NullPointerException.
      return ((Boolean)this.dispatchBaseField(836975, new Object[0])).booleanValue();
   }

   public String getLinkUrl() {
      return (String)this.dispatchBaseField(1188744, new Object[0]);
   }

   public String getRatePrefix() {
      return (String)this.dispatchBaseField(448811, new Object[0]);
   }

   public float getMaxSavingRate() {
      // Unboxes a Float; a null dispatch result throws NullPointerException.
      return ((Float)this.dispatchBaseField(812713, new Object[0])).floatValue();
   }

   public void setRatePrefix(String value) {
      this.dispatchBaseField(533727, value);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      this.dispatchBaseField(435941, parcel, Integer.valueOf(flags));
   }

    public Object dispatch(int fieldCode, Object... args) {
        // AffiliateInfo overrides this, so for its instances this body runs only through
        // super.dispatch in the subclass switch's default branch.
        return this.dispatchBaseField(fieldCode, args);
    }
}
