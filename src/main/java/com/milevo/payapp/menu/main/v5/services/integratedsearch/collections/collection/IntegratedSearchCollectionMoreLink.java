/*
 * Holds one parcelable "more" link for an integrated-search collection: its display text, type,
 * target URL, and impression and click tracking URLs, under the JSON names the Gson annotations
 * give. Every getter, setter and parcel operation goes through dispatchCommand. That method
 * reduces the incoming code by a modulus computed from DispatchSeed on each call and switches on
 * the remainder. The Parcel constructor reads the five strings in the same order that case 7511
 * writes them, so both sides must change together.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.BaseSeedProvider;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.MoreLinkCreator;
import app.ui.DualKeyDecoder;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;

public class IntegratedSearchCollectionMoreLink implements Parcelable {
    /**
     * TAG is computed once at class load from StringDecoder2 and a value mixed from KeyProvider,
     * so it depends on what that provider returns at load time.
     */
    public static final String TAG = StringDecoder2.decode("", (short) IntMath2.mix(KeyProvider.value(), 24350));

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel;
     * MoreLinkCreator does the building.
     */
    public static final Creator<IntegratedSearchCollectionMoreLink> CREATOR = new MoreLinkCreator();

    @SerializedName("linkText")
    public String mLinkText = "";

    @SerializedName("linkType")
    public String mLinkType;

    @SerializedName("linkUrl")
    public String mLinkUrl = "";

    @SerializedName("impTrackingUrl")
    public String mImpTrackingUrl = "";

    @SerializedName("clkTrackingUrl")
    public String mClkTrackingUrl = "";

    // Runs the action selected by the command code, reduced by a runtime modulus
    private Object dispatchCommand(int i, Object... objArr) {
        Object obj = null;
        // Because the modulus comes from DispatchSeed, the wrappers below work only if each passed
        // code leaves the remainder of its intended case. Any remainder without a case returns
        // null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return this.mLinkType;
            case 2:
                // Passes whether the click tracking URL is empty, together with true, to
                // DualKeyDecoder.xor. hasClkTrackingUrl casts the result to Boolean, so it must be
                // one.
                return DualKeyDecoder.xor(TextUtils.isEmpty(this.mClkTrackingUrl), true);
            case 3:
                // Cases 3 to 7 store objArr[0] with an unchecked String cast: a non-String
                // argument throws ClassCastException, and null is stored as is.
                this.mClkTrackingUrl = (String) objArr[0];
                break;
            case 4:
                this.mImpTrackingUrl = (String) objArr[0];
                break;
            case 5:
                this.mLinkText = (String) objArr[0];
                break;
            case 6:
                this.mLinkType = (String) objArr[0];
                break;
            case 7:
                this.mLinkUrl = (String) objArr[0];
                break;
            case 2144:
                // A describeContents value of 0 tells Android that the parceled data holds no file
                // descriptors.
                return Integer.valueOf(0);
            case 7511:
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The write order is text, type, URL, impression URL, click URL. Reordering only
                // this side or only the Parcel constructor shifts every field read back.
                parcel.writeString(this.mLinkText);
                parcel.writeString(this.mLinkType);
                parcel.writeString(this.mLinkUrl);
                parcel.writeString(this.mImpTrackingUrl);
                parcel.writeString(this.mClkTrackingUrl);
                break;
            default:
                return null;
        }
        return obj;
    }

    public String getLinkType() {
        return (String) dispatchCommand(138241, new Object[0]);
    }

    public void setLinkUrl(String str) {
        dispatchCommand(721927, str);
    }

    public boolean hasClkTrackingUrl() {
        return ((Boolean) dispatchCommand(122882, new Object[0])).booleanValue();
    }

    public void setLinkText(String str) {
        dispatchCommand(675845, str);
    }

    public void setClkTrackingUrl(String str) {
        dispatchCommand(675843, str);
    }

    public void setLinkType(String str) {
        dispatchCommand(176646, str);
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchCommand(578144, new Object[0])).intValue();
    }

    public void setImpTrackingUrl(String str) {
        dispatchCommand(69124, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }

    public IntegratedSearchCollectionMoreLink(Parcel parcel) {
        // This decoded value is overwritten two lines below by the parcel's second string.
        this.mLinkType = IntMath2.decode("", (short) IntMath2.mix(BaseSeedProvider.value(), -13168));
        this.mLinkText = parcel.readString();
        this.mLinkType = parcel.readString();
        this.mLinkUrl = parcel.readString();
        this.mImpTrackingUrl = parcel.readString();
        this.mClkTrackingUrl = parcel.readString();
    }

    public IntegratedSearchCollectionMoreLink() {
        // Builds the default link type: each input code point is mapped through its CharCodec to
        // an offset, lowered by seed plus its index, raised by offset, then mapped back. seed and
        // offset come from BaseSeedProvider.
        short seed = (short) StringDecoder.mix(BaseSeedProvider.value(), -24928);
        short offset = (short) StringDecoder.mix(BaseSeedProvider.value(), -818);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // Decodes the default link type one code point at a time
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.fromOffset(codec.toOffset(codePoint) - IntMath.add(seed, length) + offset);
            // length is both the write index into codePoints and the count used for the final
            // String.
            length = StringDecoder2.add(length, 1);
        }
        this.mLinkType = new String(codePoints, 0, length);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel and the boxed flags travel in objArr, and case 7511 unpacks them by position.
        dispatchCommand(445271, parcel, Integer.valueOf(i));
    }
}
