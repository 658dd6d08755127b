/*
 * Describes a notice dialog made of a key, a sequence, a message, a link and its exposure-spec
 * buttons. It can be filled by Gson from JSON, copied from a NoticeDialogBuilder, or rebuilt from
 * a Parcel. writeToParcel and the Parcel constructor share a fixed field order, and the nested
 * specs travel through PaycoDialogExposureSpec.CREATOR. TAG is computed once in a static
 * initializer.
 */
package com.milevo.payapp.model.common.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.LinkBase;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.NoticeDialogBuilder;
import app.ui.NoticeDialogCreator;
import app.ui.SeedProvider3;

import java.util.List;

public class PaycoSimpleNoticeForDialog implements Parcelable {

    /**
     * Assigned in the static block below, which runs once at class load before any read of TAG.
     */
    public static final String TAG;

    static {
        // Decode the log tag
        int seedInt = SeedProvider3.computeIntHash();
        short s = (short) ((seedInt | 0x2e59) & (~seedInt | ~11865));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measure = forCode.measure(next);
            // The three carry loops add s to itself, then the index, then the measure, so each
            // character is transform(2 * s + i + measure). For s = 1, i = 2 and measure = 3 the
            // sum is 7.
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            carry = i;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            while (measure != 0) {
                int t = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = t;
            }
            iArr[i] = forCode.transform(sum);
            i++;
        }
        TAG = new String(iArr, 0, i);
    }

    public static final Creator<PaycoSimpleNoticeForDialog> CREATOR = new NoticeDialogCreator();
    @SerializedName("dialogKey")
    public String mDialogKey;
    @SerializedName("dialogSeq")
    public String mDialogSeq;
    @SerializedName("message")
    public String mDialogMessage;
    @SerializedName("link")
    public LinkBase mLink;
    @SerializedName("exposureSpecs")
    public List<PaycoDialogExposureSpec> mExposureSpecList;

    public PaycoSimpleNoticeForDialog() {
    }

    /**
     * Builder join.
     *
     * @param builder builder
     */

    public PaycoSimpleNoticeForDialog(NoticeDialogBuilder builder, Object unused) {
        // Ignores the second argument and delegates to the single-argument constructor.
        this(builder);
    }

    /**
     * Maps titleText to mDialogKey and buttonText to mDialogSeq, and takes the message, link and
     * spec list by name. The builder's list reference is stored directly.
     */
    public PaycoSimpleNoticeForDialog(NoticeDialogBuilder builder) {
        this.mDialogKey = builder.titleText;
        this.mDialogSeq = builder.buttonText;
        this.mDialogMessage = builder.messageText;
        this.mLink = builder.link;
        this.mExposureSpecList = builder.exposureSpecs;
    }


    /**
     * Must read in writeToParcel's order; passing LinkBase's class loader lets the nested
     * Parcelable be instantiated.
     */
    public PaycoSimpleNoticeForDialog(Parcel in) {
        this.mDialogKey = in.readString();
        this.mDialogSeq = in.readString();
        this.mDialogMessage = in.readString();
        this.mLink = in.readParcelable(LinkBase.class.getClassLoader());
        // Pairs with writeTypedList, so a list written as null comes back as null.
        this.mExposureSpecList = in.createTypedArrayList(PaycoDialogExposureSpec.CREATOR);
    }


    /**
     * Returns false for a null list and for 0 or 1 specs, and true from 2 specs up.
     */
    public boolean hasMultipleExposureSpecs() {
        return this.mExposureSpecList != null
                && this.mExposureSpecList.size() >= 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mDialogKey);
        dest.writeString(this.mDialogSeq);
        dest.writeString(this.mDialogMessage);
        // Passes flags on so the nested link is written with the same context.
        dest.writeParcelable(this.mLink, flags);
        dest.writeTypedList(this.mExposureSpecList);
    }
}
