/*
 * Holds the result of a point charge request, with JSON keys mapped onto public fields through
 * Gson @SerializedName, and passes it between Android components as a Parcelable. writeToParcel
 * writes five ints, then one string, a string list and six strings, and the Parcel constructor
 * reads them back in that same sequence, so the two must change together. dispatch reaches three
 * getters, every setter, describeContents and the parcel write through one int command.
 */
package com.milevo.payapp.model.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.TorreDexChargeResultCreator;
import app.ui.SeedProvider;

public class TorreDexChargeResult implements Parcelable
{
    @Expose
    @SerializedName("giftChargeAmt")
    public int giftChargeAmt;

    @Expose
    @SerializedName("chargeMaxAmt")
    public int chargeMaxAmt;

    @Expose
    @SerializedName("chargeMinAmt")
    public int chargeMinAmt;

    @Expose
    @SerializedName("retentionLimitAmt")
    public int retentionLimitAmt;

    @Expose
    @SerializedName("restPaycoPoint")
    public int restPaycoPoint;

    @Expose
    @SerializedName("chargeAmtGuideText")
    public String chargeAmtGuideText;

    /**
     * Starts as null rather than an empty list. writeStringList and createStringArrayList carry a
     * null list through a parcel as null, so readers must check for null before iterating.
     */
    @Expose
    @SerializedName("chargeAmtGuideTexts")
    public List<String> chargeAmtGuideTexts = null;

    @Expose
    @SerializedName("feeAmtText")
    public String feeAmtText;

    @Expose
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;

    @Expose
    @SerializedName("giftCertifyKey")
    public String giftCertifyKey;

    @Expose
    @SerializedName("targetUrl")
    public String targetUrl;

    @Expose
    @SerializedName("giftAuthType")
    public String giftAuthType;

    @Expose
    @SerializedName("giftCertifyCustId")
    public String giftCertifyCustId;

    public int getGiftChargeAmt() {
        return giftChargeAmt;
    }

    public void setGiftChargeAmt(int giftChargeAmt) {
        this.giftChargeAmt = giftChargeAmt;
    }

    public void setChargeMaxAmt(int chargeMaxAmt) {
        this.chargeMaxAmt = chargeMaxAmt;
    }

    public void setChargeMinAmt(int chargeMinAmt) {
        this.chargeMinAmt = chargeMinAmt;
    }

    public int getRetentionLimitAmt() {
        return retentionLimitAmt;
    }

    public void setRetentionLimitAmt(int retentionLimitAmt) {
        this.retentionLimitAmt = retentionLimitAmt;
    }

    public int getRestPaycoPoint() {
        return restPaycoPoint;
    }

    public void setRestPaycoPoint(int restPaycoPoint) {
        this.restPaycoPoint = restPaycoPoint;
    }

    public void setChargeAmtGuideText(String chargeAmtGuideText) {
        this.chargeAmtGuideText = chargeAmtGuideText;
    }

    public void setChargeAmtGuideTexts(List<String> chargeAmtGuideTexts) {
        this.chargeAmtGuideTexts = chargeAmtGuideTexts;
    }

    public void setFeeAmtText(String feeAmtText) {
        this.feeAmtText = feeAmtText;
    }

    public void setReserveOrderNo(String reserveOrderNo) {
        this.reserveOrderNo = reserveOrderNo;
    }

    public void setGiftCertifyKey(String giftCertifyKey) {
        this.giftCertifyKey = giftCertifyKey;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setGiftAuthType(String giftAuthType) {
        this.giftAuthType = giftAuthType;
    }

    public void setGiftCertifyCustId(String giftCertifyCustId) {
        this.giftCertifyCustId = giftCertifyCustId;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the case the Parcelable contract
     * asks this method to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel carries no field names, so the Parcel constructor and dispatch case 7511 must
        // repeat this exact sequence.
        dest.writeInt(this.giftChargeAmt);
        dest.writeInt(this.chargeMaxAmt);
        dest.writeInt(this.chargeMinAmt);
        dest.writeInt(this.retentionLimitAmt);
        dest.writeInt(this.restPaycoPoint);
        dest.writeString(this.chargeAmtGuideText);
        dest.writeStringList(this.chargeAmtGuideTexts);
        dest.writeString(this.feeAmtText);
        dest.writeString(this.reserveOrderNo);
        dest.writeString(this.giftCertifyKey);
        dest.writeString(this.targetUrl);
        dest.writeString(this.giftAuthType);
        dest.writeString(this.giftCertifyCustId);
    }

    public TorreDexChargeResult() {
    }

    /**
     * Reads by position in the order writeToParcel wrote. Both limits are ints, so swapping the
     * chargeMaxAmt and chargeMinAmt reads would raise no error, and a max of 50000 and min of 1000
     * would come back reversed.
     */
    public TorreDexChargeResult(Parcel in) {
        this.giftChargeAmt = in.readInt();
        this.chargeMaxAmt = in.readInt();
        this.chargeMinAmt = in.readInt();
        this.retentionLimitAmt = in.readInt();
        this.restPaycoPoint = in.readInt();
        this.chargeAmtGuideText = in.readString();
        this.chargeAmtGuideTexts = in.createStringArrayList();
        this.feeAmtText = in.readString();
        this.reserveOrderNo = in.readString();
        this.giftCertifyKey = in.readString();
        this.targetUrl = in.readString();
        this.giftAuthType = in.readString();
        this.giftCertifyCustId = in.readString();
    }

    /**
     * Android looks up the unparcelling factory through this static field named CREATOR.
     */
    public static final Parcelable.Creator<TorreDexChargeResult> CREATOR = new TorreDexChargeResultCreator();

	// Command-indexed access to the accessors above; the command is reduced by a runtime-derived modulus
	public Object dispatch(int command, Object... args) {
		// The remainder, not the raw command, picks the case, and the divisor is built at runtime
		// by XOR with SeedProvider.seed(). In Java a negative command gives a remainder of zero or
		// less, which matches no label.
		switch (command % (0xa00ffc5f ^ SeedProvider.seed())) {
		case 1:
			return Integer.valueOf(getGiftChargeAmt());
		case 2:
			return Integer.valueOf(getRestPaycoPoint());
		case 3:
			return Integer.valueOf(getRetentionLimitAmt());

		// Setter cases read only args[0] and cast it. A wrong type throws ClassCastException, and
		// for the int setters a null Integer throws NullPointerException on unboxing.
		case 4:
			setChargeAmtGuideText((String) args[0]);
			break;
		case 5:
			// The cast is unchecked, so a list with non-String elements is stored without error.
			// The reference is kept as given.
			setChargeAmtGuideTexts((List<String>) args[0]);
			break;
		case 6:
			setChargeMaxAmt((Integer) args[0]);
			break;
		case 7:
			setChargeMinAmt((Integer) args[0]);
			break;
		case 8:
			setFeeAmtText((String) args[0]);
			break;
		case 9:
			setGiftAuthType((String) args[0]);
			break;
		case 10:
			setGiftCertifyCustId((String) args[0]);
			break;
		case 11:
			setGiftCertifyKey((String) args[0]);
			break;
		case 12:
			setGiftChargeAmt((Integer) args[0]);
			break;
		case 13:
			setReserveOrderNo((String) args[0]);
			break;
		case 14:
			setRestPaycoPoint((Integer) args[0]);
			break;
		case 15:
			setRetentionLimitAmt((Integer) args[0]);
			break;
		case 16:
			setTargetUrl((String) args[0]);
			break;
		case 2144:
			return Integer.valueOf(describeContents());

		// Writes the same sequence as writeToParcel into the Parcel in args[0]. args[1] takes the
		// place of flags and must be a non-null Integer because it is unboxed, but its value does
		// not change what is written.
		case 7511: {
			Parcel localParcel = (Parcel) args[0];
			((Integer) args[1]).intValue();
			localParcel.writeInt(this.giftChargeAmt);
			localParcel.writeInt(this.chargeMaxAmt);
			localParcel.writeInt(this.chargeMinAmt);
			localParcel.writeInt(this.retentionLimitAmt);
			localParcel.writeInt(this.restPaycoPoint);

			localParcel.writeString(this.chargeAmtGuideText);
			localParcel.writeStringList(this.chargeAmtGuideTexts);
			localParcel.writeString(this.feeAmtText);
			localParcel.writeString(this.reserveOrderNo);
			localParcel.writeString(this.giftCertifyKey);
			localParcel.writeString(this.targetUrl);
			localParcel.writeString(this.giftAuthType);
			localParcel.writeString(this.giftCertifyCustId);
			break;
		}
		default:
			break;
		}
		// Setter cases, case 7511 and any unmatched remainder all return null.
		return null;
	}
}
